/*
 * Tests setting a PIN in two steps. PasscodeActivity takes the first code, finishes and opens
 * RePasscodeActivity, which stores the code only if the retyped code matches. The stored code must
 * then unlock the lock screen's pad, and the backspace button is checked on both pads.
 */
package zallavel.locker.firefly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PasscodeTest {

	/** the confirming pad, opened as PasscodeActivity opens it once the first code is typed */
	static RePasscodeActivity confirmPadAfter(String passcode) {
		PasscodeActivity first = Robolectric.setupActivity(PasscodeActivity.class);
		UnlockTest.type(first, passcode);
		assertTrue(first.isFinishing());
		Intent next = shadowOf(first).getNextStartedActivity();
		assertEquals(RePasscodeActivity.class.getName(), next.getComponent().getClassName());
		// Built from the intent the first pad started, so the confirming pad receives the first
		// code in its extras.
		return Robolectric.buildActivity(RePasscodeActivity.class, next).setup().get();
	}

	@Test
	public void pinSetTwiceUnlocksTheLockScreen() {
		RePasscodeActivity confirm = confirmPadAfter("6780");
		UnlockTest.type(confirm, "6780");
		assertTrue(confirm.isFinishing());
		assertEquals("6780", confirm.getSharedPreferences("zallavel.locker.firefly", 0).getString("PinValue", ""));

		// Called by hand because UnlockTest's @Before set-up does not run for this class, and
		// unlocking starts the sound.
		new UnlockTest().registerUnlockSound();
		PreferenceManager.getDefaultSharedPreferences(confirm).edit().putBoolean("pin_enable", true).commit();
		SwipetoUnlock lock = Robolectric.setupActivity(SwipetoUnlock.class);
		// Moving to page 0 brings up the PIN pad that type() then presses.
		lock.pager.setCurrentItem(0);
		UnlockTest.type(lock, "6780");
		assertTrue(lock.isFinishing());
	}

	@Test
	public void mismatchStoresNothing() {
		RePasscodeActivity confirm = confirmPadAfter("1234");
		// Two digits are swapped, and all four are typed, so the comparison runs and fails. That
		// clears the entry and turns the fourth dot off.
		UnlockTest.type(confirm, "1243");
		assertFalse(confirm.isFinishing());
		assertEquals("", confirm.enteredPasscode);
		assertFalse(confirm.getSharedPreferences("zallavel.locker.firefly", 0).contains("PinValue"));
		assertEquals(R.drawable.psmallcircleoff, SwipetoUnlockTest.backgroundOf(confirm.findViewById(R.id.pspbtn4)));
		assertNotNull(confirm.findViewById(R.id.pin_step_group).getAnimation());
	}

	@Test
	public void backspaceInBothPads() {
		PasscodeActivity first = Robolectric.setupActivity(PasscodeActivity.class);
		UnlockTest.type(first, "12");
		first.findViewById(R.id.cancel).performClick();
		assertEquals("1", first.passcode);
		assertEquals(R.drawable.psmallcircleoff, SwipetoUnlockTest.backgroundOf(first.findViewById(R.id.pspbtn2)));
		// With "1" left, the second backspace empties the entry, and the third, on an empty entry,
		// closes the pad.
		first.findViewById(R.id.cancel).performClick();
		assertFalse(first.isFinishing());
		first.findViewById(R.id.cancel).performClick();
		assertTrue(first.isFinishing());

		RePasscodeActivity confirm = confirmPadAfter("1234");
		// The backspace drops the 5 and leaves "12", so typing "34" makes "1234", which matches.
		UnlockTest.type(confirm, "125");
		confirm.findViewById(R.id.cancel).performClick();
		UnlockTest.type(confirm, "34");
		assertTrue(confirm.isFinishing());
		assertEquals("1234", confirm.getSharedPreferences("zallavel.locker.firefly", 0).getString("PinValue", ""));
	}
}
