/*
 * Handles the PIN checkbox preference. When the box is checked and the stored PinValue is shorter
 * than four characters, PasscodeActivity opens; with a full PIN, isPin is set to "true".
 * Unchecking writes "false". In every case, passcodeScreen's enabled state follows the box.
 */
package zallavel.locker.firefly;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

class PinToggleClickListener implements Preference.OnPreferenceClickListener {

	final SettingScreen owner;
	
	PinToggleClickListener(SettingScreen settingScreen) {
		owner = settingScreen;
	}
	
	@Override
	public boolean onPreferenceClick(Preference preference) {
		// The box's checked state is read as it stands when this listener runs.
		if (((CheckBoxPreference)preference).isChecked()){
			SharedPreferences prefs = owner.getSharedPreferences("zallavel.locker.firefly", Context.MODE_PRIVATE);
			String storedpasscode = prefs.getString("PinValue", "");
			// no complete PIN stored yet: let the user set one first
			if (storedpasscode.length() < 4) {
				Intent intent = new Intent(owner, PasscodeActivity.class);
				owner.startActivity(intent);
			}
			else {
				SharedPreferences.Editor editor = owner
						.getSharedPreferences("zallavel.locker.firefly",
								Context.MODE_PRIVATE).edit();
				editor.putString("isPin", "true");
				editor.commit();
			}
			// This line also runs on the setup branch, so passcodeScreen is enabled before any PIN
			// has been saved.
			owner.passcodeScreen.setEnabled(true);
		}
		else {
			owner.passcodeScreen.setEnabled(false);
			SharedPreferences.Editor editor = owner.getSharedPreferences("zallavel.locker.firefly", Context.MODE_PRIVATE).edit();
			editor.putString("isPin", "false");
			editor.commit();
		}
		// Returns true, which marks the click as handled.
		return true;
	}

}
