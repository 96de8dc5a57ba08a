/*
 * Starts SwipetoUnlock from the settings screen when the preference is tapped and returns false,
 * so the click is not marked as handled.
 */
package zallavel.locker.firefly;

import android.content.Intent;
import android.preference.Preference;

class SettingUnlockClickListener implements Preference.OnPreferenceClickListener {

	final SettingScreen owner;
	
	SettingUnlockClickListener(SettingScreen owner) {
		this.owner = owner;
	}
	
	@Override
	public boolean onPreferenceClick(Preference preference) {
		Intent intent = new Intent(owner, SwipetoUnlock.class);
		owner.startActivity(intent);
		return false;
	}

}
