/*
 * Opens the lock screen on any broadcast it receives, but only while the owning service is enabled
 * and its recorded call state is idle.
 */
package zallavel.locker.firefly;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

class ScreenOffReceiver extends BroadcastReceiver {

	final LockUnlockService owner;

	ScreenOffReceiver(LockUnlockService owner) {
		this.owner = owner;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (owner.enabled && owner.callState == TelephonyManager.CALL_STATE_IDLE) {
			Intent lockScreen = new Intent(owner, SwipetoUnlock.class);
			// Needed because the start comes from a service, which has no task of its own.
			lockScreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			owner.startActivity(lockScreen);
		}
	}

}
