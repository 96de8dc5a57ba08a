/*
 * Starts the system screen for setting a new device password with the SET_NEW_PASSWORD action. If
 * no activity handles that action, the exception is only printed. The preference click always
 * returns false.
 */
package zallavel.locker.firefly;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.preference.Preference;

class SetPasswordClickListener implements Preference.OnPreferenceClickListener {

	final SettingScreen owner;
	
	SetPasswordClickListener(SettingScreen owner) {
		this.owner = owner;
	}
	
	@Override
	public boolean onPreferenceClick(Preference preference) {
		try {
			Intent intent = new Intent();
			intent.setAction("android.app.action.SET_NEW_PASSWORD");
			owner.startActivity(intent);
		}
		catch (ActivityNotFoundException e){
			e.printStackTrace();
		}
		return false;
	}

}
