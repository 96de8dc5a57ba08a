/*
 * Opens a color picker that starts at white when the text color preference is tapped, and hands
 * the result to TextColorPickListener; it returns false, so the click is not marked as handled.
 */
package zallavel.locker.firefly;

import android.graphics.Color;
import android.preference.Preference;
import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerClickListener implements Preference.OnPreferenceClickListener {

	final SettingScreen owner;
	
	TextColorPickerClickListener(SettingScreen owner) {
		this.owner = owner;
	}
	
	@Override
	public boolean onPreferenceClick(Preference preference) {
		AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(owner, Color.WHITE, new TextColorPickListener(this));
		colorPicker.show();
		return false;
	}

}
