/*
 * Tests unlocking. With the PIN off, or on with none stored, moving the pager to page 0 finishes
 * the lock screen and starts the unlock sound. With a PIN stored, page 0 shows the pad, where four
 * right digits unlock and a wrong code shakes the dots and clears the entry. The cancel button
 * deletes a digit or, on an empty entry, returns to page 1.
 */
package zallavel.locker.firefly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class UnlockTest {

	/** the host's set-up: make the unlock sound known to Robolectric's media player */
	@Before
	public void registerUnlockSound() {
		// Robolectric's media player needs media info for a data source before it can prepare it.
		// This gives the raw slide sound a 100 ms length and no preparation delay.
		ShadowMediaPlayer.addMediaInfo(
				DataSource.toDataSource("android.resource://zallavel.locker.firefly/" + R.raw.slidesound),
				new ShadowMediaPlayer.MediaInfo(100, 0));
	}

	/** the lock screen with the PIN switched on and, if given, a PIN stored */
	static SwipetoUnlock lockWithPin(String pin) {
		Context context = RuntimeEnvironment.getApplication();
		// The PIN switch goes in the default preferences and the PIN itself in the private ones.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pin_enable", true).commit();
		context.getSharedPreferences("zallavel.locker.firefly", 0).edit().putString("PinValue", pin).commit();
		SwipetoUnlock lock = Robolectric.setupActivity(SwipetoUnlock.class);
		lock.pager.setCurrentItem(0);
		return lock;
	}

	static void type(Activity pad, String digits) {
		int[] buttons = { R.id.pbtn0, R.id.pbtn1, R.id.pbtn2, R.id.pbtn3, R.id.pbtn4,
				R.id.pbtn5, R.id.pbtn6, R.id.pbtn7, R.id.pbtn8, R.id.pbtn9 };
		for (char digit : digits.toCharArray()) {
			// Maps each character to its button by its distance from '0', so digits must be 0 to
			// 9. Any activity with the pbtn0 to pbtn9 ids works.
			pad.findViewById(buttons[digit - '0']).performClick();
		}
	}

	static void assertUnlockedWithSound(SwipetoUnlock lock) {
		assertTrue(lock.isFinishing());
		// The sound counts as played once its player is in the started state.
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(lock.player).getState());
	}

	@Test
	public void slideUnlocksWithPinOff() {
		SwipetoUnlock lock = Robolectric.setupActivity(SwipetoUnlock.class);
		lock.pager.setCurrentItem(0);
		assertUnlockedWithSound(lock);
	}

	@Test
	public void slideUnlocksWhenPinOnButNoneStored() {
		assertUnlockedWithSound(lockWithPin(""));
	}

	@Test
	public void rightPinUnlocks() {
		SwipetoUnlock lock = lockWithPin("1234");
		assertEquals(View.VISIBLE, lock.pageOne.getVisibility());
		assertFalse(lock.isFinishing());
		type(lock, "1");
		assertEquals(R.drawable.psmallcircleon, SwipetoUnlockTest.backgroundOf(lock.findViewById(R.id.pspbtn1)));
		assertEquals(R.drawable.psmallcircleoff, SwipetoUnlockTest.backgroundOf(lock.findViewById(R.id.pspbtn2)));
		// With at least one digit entered, the cancel button reads Delete.
		assertEquals("Delete", SwipetoUnlockTest.text(lock, R.id.cancel));
		type(lock, "234");
		assertUnlockedWithSound(lock);
	}

	@Test
	public void wrongPinShakesAndClears() {
		SwipetoUnlock lock = lockWithPin("1234");
		type(lock, "1235");
		assertFalse(lock.isFinishing());
		assertEquals("", lock.pin);
		assertEquals("Cancel", SwipetoUnlockTest.text(lock, R.id.cancel));
		assertEquals(R.drawable.psmallcircleoff, SwipetoUnlockTest.backgroundOf(lock.findViewById(R.id.pspbtn1)));
		// A wrong fourth digit clears the entry and leaves the shake animation set on the dot row.
		assertNotNull(lock.findViewById(R.id.pin_step_group).getAnimation());
	}

	@Test
	public void backspaceThenRightPin() {
		SwipetoUnlock lock = lockWithPin("1234");
		type(lock, "129");
		lock.findViewById(R.id.cancel).performClick();
		assertEquals("12", lock.pin);
		// The backspace drops the 9 and turns the third dot off, so "34" then completes 1234.
		assertEquals(R.drawable.psmallcircleoff, SwipetoUnlockTest.backgroundOf(lock.findViewById(R.id.pspbtn3)));
		type(lock, "34");
		assertUnlockedWithSound(lock);
	}

	@Test
	public void backspaceEmptiesThenLeavesThePad() {
		SwipetoUnlock lock = lockWithPin("1234");
		type(lock, "1");
		lock.findViewById(R.id.cancel).performClick();
		assertEquals("", lock.pin);
		assertEquals("Cancel", SwipetoUnlockTest.text(lock, R.id.cancel));
		lock.findViewById(R.id.cancel).performClick();
		// A backspace on an empty entry moves the pager back to page 1.
		assertEquals(1, lock.pager.getCurrentItem());
	}
}
