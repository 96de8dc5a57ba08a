/*
 * Forwards each signal strength change to the unlock screen: after the base listener runs, the GSM
 * signal strength and the imgsignalbar view go to updateSignal.
 */
package zallavel.locker.firefly;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

class SignalStrengthListener extends PhoneStateListener {
	
	final SwipetoUnlock owner;
	
	SignalStrengthListener(SwipetoUnlock owner) {
		this.owner = owner;
	}
	
	@Override
	public void onSignalStrengthsChanged(SignalStrength signalStrength) {
		super.onSignalStrengthsChanged(signalStrength);
		owner.updateSignal(owner.findViewById(R.id.imgsignalbar),
				signalStrength.getGsmSignalStrength());
	}
}
