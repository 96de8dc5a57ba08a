/*
 * Digit 3 button on the PIN setup keypad; a click forwards 3 to PasscodeActivity.addDigit.
 */
package zallavel.locker.firefly;

import android.view.View;

class PasscodeDigit3ClickListener implements View.OnClickListener {

	final PasscodeActivity owner;
	
	PasscodeDigit3ClickListener(PasscodeActivity owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		owner.addDigit(3);
	}

}
