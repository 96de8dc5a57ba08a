/*
 * Runs in the background. At creation it reads the lock_enable preference, registers a receiver
 * for the screen turning off, and registers a call-state listener with the telephony service. Each
 * helper object receives this service, and it can reach the callState and enabled fields at
 * package level.
 */
package zallavel.locker.firefly;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * 
 * Shows the lock screen each time the screen goes off, except during a call
 * 
 */
public class LockUnlockService extends Service {
	int callState;
	boolean enabled;
	private BroadcastReceiver screenReceiver = new ScreenOffReceiver(this);

	@Override
	public void onCreate() {
		super.onCreate();
		// The preference is read once, at creation, and defaults to false when unset.
		enabled = PreferenceManager.getDefaultSharedPreferences(this)
				.getBoolean("lock_enable", false);
		registerReceiver(screenReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
		((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(
				new CallStateListener(this), PhoneStateListener.LISTEN_CALL_STATE);
	}

	@Override
	public void onDestroy() {
		// This pairs with the registerReceiver call in onCreate, and it must run before
		// super.onDestroy.
		unregisterReceiver(screenReceiver);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		// The service is started rather than bound, so returning null refuses any bind request.
		return null;
	}

}
