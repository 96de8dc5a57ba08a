/*
 * Digit 1 button on the PIN setup keypad; a click forwards 1 to PasscodeActivity.addDigit.
 */
package zallavel.locker.firefly;

import android.view.View;

class PasscodeDigit1ClickListener implements View.OnClickListener {
	
	final PasscodeActivity owner;
	
	PasscodeDigit1ClickListener(PasscodeActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.addDigit(1);
	}

}
