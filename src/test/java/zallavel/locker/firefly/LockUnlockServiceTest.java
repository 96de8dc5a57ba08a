/*
 * Robolectric tests of the lock service. A screen-off broadcast must open the lock screen only
 * when "lock_enable" was on and no call is ringing, and call-state changes must make the service
 * stop or restart itself. Each helper idles the main looper so that posted work and listener
 * callbacks finish before the asserts run.
 */
package zallavel.locker.firefly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LockUnlockServiceTest {

	static LockUnlockService startService(boolean enabled) {
		Application app = RuntimeEnvironment.getApplication();
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("lock_enable", enabled).commit();
		LockUnlockService service = Robolectric.buildService(LockUnlockService.class).create().startCommand(0, 1).get();
		ShadowLooper.idleMainLooper();
		return service;
	}

	static void setCallState(int state) {
		Application app = RuntimeEnvironment.getApplication();
		// The shadow telephony manager reports the new state to registered listeners once the
		// looper idles.
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(state);
		ShadowLooper.idleMainLooper();
	}

	static Intent screenOff() {
		Application app = RuntimeEnvironment.getApplication();
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		ShadowLooper.idleMainLooper();
		// Returns null when the broadcast started no activity.
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void screenOffOpensTheLockScreen() {
		startService(false);
		assertNull(screenOff());
		startService(true);
		Intent started = screenOff();
		assertEquals(SwipetoUnlock.class.getName(), started.getComponent().getClassName());
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		setCallState(TelephonyManager.CALL_STATE_RINGING);
		// Ringing counts as not idle, so no lock screen opens.
		assertNull(screenOff());
	}

	@Test
	public void callStates() {
		Application app = RuntimeEnvironment.getApplication();
		LockUnlockService service = startService(true);
		assertFalse(shadowOf(service).isStoppedBySelf());
		setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
		assertTrue(shadowOf(service).isStoppedBySelf());
		// Clearing the record makes the next started service the restart that going idle causes.
		shadowOf(app).clearStartedServices();
		setCallState(TelephonyManager.CALL_STATE_IDLE);
		assertEquals(LockUnlockService.class.getName(),
				shadowOf(app).getNextStartedService().getComponent().getClassName());

		service = startService(false);
		setCallState(TelephonyManager.CALL_STATE_IDLE);
		// A service started with lock_enable off stops itself when the call state returns to idle.
		assertTrue(shadowOf(service).isStoppedBySelf());
	}
}
