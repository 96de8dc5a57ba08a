/*
 * Builds the settings screen from R.xml.settings and attaches a click listener, given this
 * activity, to each of seven preferences looked up by key. The set_pin preference is kept in
 * passcodeScreen, so listeners holding this activity can reach it. It starts enabled only when
 * pin_enable is checked.
 */
package zallavel.locker.firefly;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;

public class SettingScreen extends PreferenceActivity {
	Preference passcodeScreen;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings);
		findPreference("lock_enable").setOnPreferenceClickListener(
				new ServiceToggleListener(this));
		// The cast requires pin_enable to be a checkbox preference in the XML.
		CheckBoxPreference pinEnable = (CheckBoxPreference) findPreference("pin_enable");
		pinEnable.setOnPreferenceClickListener(new PinToggleClickListener(this));
		passcodeScreen = findPreference("set_pin");
		passcodeScreen.setOnPreferenceClickListener(new PinSetupClickListener(this));
		// This mirrors the saved checkbox state, so set_pin cannot be opened while the PIN is off.
		passcodeScreen.setEnabled(pinEnable.isChecked());
		findPreference("date_color").setOnPreferenceClickListener(
				new DigitColorPickerClickListener(this));
		findPreference("time_color").setOnPreferenceClickListener(
				new TextColorPickerClickListener(this));
		findPreference("set_password").setOnPreferenceClickListener(
				new SetPasswordClickListener(this));
		findPreference("preview").setOnPreferenceClickListener(
				new SettingUnlockClickListener(this));
	}

}
