/*
 * Opens PasscodeActivity when the PIN setup preference is tapped and returns false, so the click
 * is not marked as handled.
 */
package zallavel.locker.firefly;

import android.content.Intent;
import android.preference.Preference;

class PinSetupClickListener implements Preference.OnPreferenceClickListener {

	final SettingScreen owner;
	
	PinSetupClickListener(SettingScreen owner) {
		this.owner = owner;
	}
	
	@Override
	public boolean onPreferenceClick(Preference preference) {
		Intent intent = new Intent(owner, PasscodeActivity.class);
		owner.startActivity(intent);
		return false;
	}

}
