/*
 * Backspace for the PIN confirmation keypad: with one to three digits in enteredPasscode it calls
 * rollbackTo with the current length, with an empty entry it finishes the activity, and four or
 * more digits are ignored.
 */
package zallavel.locker.firefly;

import android.view.View;

class RePasscodeBackspaceClickListener implements View.OnClickListener {

	final RePasscodeActivity owner;
	
	RePasscodeBackspaceClickListener(RePasscodeActivity owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		if (owner.enteredPasscode.length() == 3) {
			owner.rollbackTo(owner.enteredPasscode.length());
		} else if (owner.enteredPasscode.length() == 2) {
			owner.rollbackTo(owner.enteredPasscode.length());
		} else if (owner.enteredPasscode.length() == 1) {
			owner.rollbackTo(owner.enteredPasscode.length());
		} else if (owner.enteredPasscode.length() == 0) {
			owner.finish();
		}
	}

}
