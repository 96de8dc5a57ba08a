/*
 * Receives the digit color picker's result: on OK the chosen color is saved as an int under
 * dcolor_Text in the app's private preferences, and cancelling changes nothing.
 */
package zallavel.locker.firefly;

import android.content.Context;
import android.content.SharedPreferences;
import yuku.ambilwarna.AmbilWarnaDialog;

class DigitColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

	final DigitColorPickerClickListener owner;
	
	DigitColorPickListener(DigitColorPickerClickListener owner) {
		this.owner = owner;
	}
	
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		// owner.owner reaches the settings screen through the click listener that opened the
		// dialog.
		SharedPreferences.Editor editor = owner.owner.getSharedPreferences("zallavel.locker.firefly", Context.MODE_PRIVATE).edit();
		editor.putInt("dcolor_Text", color);
		editor.commit();
	}

}
