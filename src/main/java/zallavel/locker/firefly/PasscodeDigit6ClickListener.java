/*
 * Digit 6 button on the PIN setup keypad; a click forwards 6 to PasscodeActivity.addDigit.
 */
package zallavel.locker.firefly;

import android.view.View;

class PasscodeDigit6ClickListener implements View.OnClickListener {
	
	final PasscodeActivity owner;
	
	PasscodeDigit6ClickListener(PasscodeActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.addDigit(6);
	}

}
