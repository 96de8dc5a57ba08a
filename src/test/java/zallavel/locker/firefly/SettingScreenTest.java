/*
 * Tests the preference screen by clicking its list rows as a user would. The lock switch starts
 * and stops the lock service, and other rows open the system password screen, the lock screen
 * preview and the PIN pad. The PIN switch follows three branches, and picked colours and the time
 * format must show up on the lock screen.
 */
package zallavel.locker.firefly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.ListPreference;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingScreenTest {

	/** click a preference's row in the settings list, as the user does */
	static void click(SettingScreen settings, String key) {
		ListView list = settings.getListView();
		ListAdapter rows = list.getAdapter();
		for (int i = 0; i < rows.getCount(); i++) {
			// Compares by identity with the Preference object, so only the row built from that
			// exact preference matches.
			if (rows.getItem(i) == settings.findPreference(key)) {
				list.performItemClick(null, i, rows.getItemId(i));
				return;
			}
		}
		// Fails when no row of the top-level list carries that key.
		throw new AssertionError("no preference " + key);
	}

	static String nextStarted(SettingScreen settings) {
		Intent intent = shadowOf(settings).getNextStartedActivity();
		// Explicit intents are named by class and implicit ones by their action, as with the
		// system's set-new-password screen.
		return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
	}

	static SettingScreen openSettings() {
		SettingScreen settings = Robolectric.setupActivity(SettingScreen.class);
		// Lets work posted during creation finish before the test inspects the screen.
		ShadowLooper.idleMainLooper();
		return settings;
	}

	@Test
	public void entriesDoWhatTheySay() {
		SettingScreen settings = openSettings();
		// Fresh preferences leave the set_pin row disabled.
		assertFalse(settings.passcodeScreen.isEnabled());
		click(settings, "lock_enable");
		assertEquals(LockUnlockService.class.getName(),
				shadowOf(settings).getNextStartedService().getComponent().getClassName());
		// A second click turns the switch back off, which stops the service.
		click(settings, "lock_enable");
		assertEquals(LockUnlockService.class.getName(),
				shadowOf(settings).getNextStoppedService().getComponent().getClassName());
		click(settings, "set_password");
		assertEquals("android.app.action.SET_NEW_PASSWORD", nextStarted(settings));
		click(settings, "preview");
		assertEquals(SwipetoUnlock.class.getName(), nextStarted(settings));
	}

	@Test
	public void pinToggleBranches() {
		SettingScreen settings = openSettings();
		SharedPreferences prefs = settings.getSharedPreferences("zallavel.locker.firefly", 0);
		// on, no PIN stored: set one first
		click(settings, "pin_enable");
		assertEquals(PasscodeActivity.class.getName(), nextStarted(settings));
		assertTrue(settings.passcodeScreen.isEnabled());
		click(settings, "set_pin");
		assertEquals(PasscodeActivity.class.getName(), nextStarted(settings));
		// off: "set PIN" is disabled
		click(settings, "pin_enable");
		assertFalse(settings.passcodeScreen.isEnabled());
		// The switch state is also kept as the string "true" or "false" under isPin in the private
		// preferences.
		assertEquals("false", prefs.getString("isPin", ""));
		// on, with a PIN stored: recorded, nothing opened
		prefs.edit().putString("PinValue", "1234").commit();
		click(settings, "pin_enable");
		assertEquals("true", prefs.getString("isPin", ""));
		// With a PIN already stored, nothing is started, and a newly opened screen still shows
		// set_pin enabled.
		assertNull(shadowOf(settings).getNextStartedActivity());
		assertTrue(openSettings().passcodeScreen.isEnabled());
	}

	@Test
	public void pickedColoursAndFormatShowOnLockScreen() {
		SettingScreen settings = openSettings();
		pickColour(settings, "date_color", 0, 255, 0);
		pickColour(settings, "time_color", 255, 0, 0);
		((ListPreference) settings.findPreference(settings.getString(R.string.preferences_timeformat_key)))
				.setValue("1");
		// The lock screen opened afterwards reads the saved colours, and with time format "1" it
		// leaves the am/pm field empty.
		SwipetoUnlock lock = Robolectric.setupActivity(SwipetoUnlock.class);
		assertEquals(Color.rgb(0, 255, 0), ((TextView) lock.findViewById(R.id.date)).getCurrentTextColor());
		assertEquals(Color.rgb(255, 0, 0), ((TextView) lock.findViewById(R.id.timeDisplay)).getCurrentTextColor());
		assertEquals("", SwipetoUnlockTest.text(lock, R.id.am_pm));
	}

	static void pickColour(SettingScreen settings, String key, int red, int green, int blue) {
		click(settings, key);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The dialog's content is a ViewGroup whose first three children are the red, green and
		// blue SeekBars, set here to the given channel values.
		android.view.ViewGroup bars = (android.view.ViewGroup) shadowOf(dialog).getView();
		((SeekBar) bars.getChildAt(0)).setProgress(red);
		((SeekBar) bars.getChildAt(1)).setProgress(green);
		((SeekBar) bars.getChildAt(2)).setProgress(blue);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idles so that any work the positive button posts finishes before the caller opens the
		// lock screen.
		ShadowLooper.idleMainLooper();
	}
}
