/*
 * Digit 5 button on the PIN setup keypad; a click forwards 5 to PasscodeActivity.addDigit.
 */
package zallavel.locker.firefly;

import android.view.View;

class PasscodeDigit5ClickListener implements View.OnClickListener {

	final PasscodeActivity owner;
	
	PasscodeDigit5ClickListener(PasscodeActivity owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		owner.addDigit(5);
	}

}
