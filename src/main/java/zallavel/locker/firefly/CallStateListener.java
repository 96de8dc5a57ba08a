/*
 * Follows the phone's call state for the lock service and stores each new state in callState. When
 * the line goes idle, the service is started again if it is enabled and stopped otherwise. An
 * active call (off hook) always stops the service.
 */
package zallavel.locker.firefly;

import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

class CallStateListener extends PhoneStateListener {

	final LockUnlockService owner;
	
	CallStateListener(LockUnlockService owner) {
		this.owner = owner;
	}
	
	@Override
	public void onCallStateChanged(int state, String incomingNumber) {
		super.onCallStateChanged(state, incomingNumber);
		owner.callState = state;

		if (owner.callState == TelephonyManager.CALL_STATE_IDLE) {
			Log.d("iLock", "Call State Inactive");
			Log.d("iLock", "Enable: " + String.valueOf(owner.enabled));
			if (owner.enabled) {
				// Sends a fresh start request to the service itself once the call has ended.
				owner.startService(new Intent(owner, LockUnlockService.class));
			} else
				owner.stopSelf();
		}

		if (owner.callState == TelephonyManager.CALL_STATE_OFFHOOK) {
			Log.d("iLock", "Call State Active");
			owner.stopSelf();
		}
	}

}
