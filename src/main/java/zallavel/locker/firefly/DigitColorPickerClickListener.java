/*
 * Opens a color picker that starts at white when the digit color preference is tapped, and hands
 * the result to DigitColorPickListener; it returns false, so the click is not marked as handled.
 */
package zallavel.locker.firefly;

import android.graphics.Color;
import android.preference.Preference;
import yuku.ambilwarna.AmbilWarnaDialog;

class DigitColorPickerClickListener implements Preference.OnPreferenceClickListener {

	final SettingScreen owner;
	
	DigitColorPickerClickListener(SettingScreen owner) {
		this.owner = owner;
	}
	
	@Override
	public boolean onPreferenceClick(Preference preference) {
		AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(owner, Color.WHITE, new DigitColorPickListener(this));
		colorPicker.show();
		return false;
	}

}
