package zallavel.locker.firefly;

import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

/**
 * 
 * Listens to the Toggle the user makes between starting and stopping the
 * Service
 * 
 */
class ServiceToggleListener implements Preference.OnPreferenceClickListener {
	final SettingScreen settingScreen;

	ServiceToggleListener(SettingScreen settingScreen) {
		this.settingScreen = settingScreen;
	}

	@Override
	public boolean onPreferenceClick(Preference pref) {
		// The checkbox has already toggled when this runs, so isChecked is the new state the user
		// chose.
		if (((CheckBoxPreference) pref).isChecked()) {// if its checked Start
														// the Service else Stop
			Intent serviceIntent = new Intent(settingScreen,
					LockUnlockService.class);
			this.settingScreen.startService(serviceIntent);
		} else {
			Intent serviceIntent = new Intent(settingScreen,
					LockUnlockService.class);
			this.settingScreen.stopService(serviceIntent);
		}
		// True tells the preference framework the click was handled.
		return true;
	}

}
