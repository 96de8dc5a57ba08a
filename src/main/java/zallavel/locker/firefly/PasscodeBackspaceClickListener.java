/*
 * Backspace for the PIN setup keypad: with one to three digits in passcode it calls rollbackTo
 * with the current length, with none it finishes the activity and leaves setup, and four or more
 * digits are ignored.
 */
package zallavel.locker.firefly;

import android.view.View;

class PasscodeBackspaceClickListener implements View.OnClickListener {

	final PasscodeActivity owner;
	
	PasscodeBackspaceClickListener(PasscodeActivity owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		if (owner.passcode.length() == 3) {
			owner.rollbackTo(owner.passcode.length());
		} else if (owner.passcode.length() == 2) {
			owner.rollbackTo(owner.passcode.length());
		} else if (owner.passcode.length() == 1) {
			owner.rollbackTo(owner.passcode.length());
		} else if (owner.passcode.length() == 0) {
			owner.finish();
		}
	}

}
