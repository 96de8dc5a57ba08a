/*
 * Digit 0 button on the PIN setup keypad; a click forwards 0 to PasscodeActivity.addDigit.
 */
package zallavel.locker.firefly;

import android.view.View;

class PasscodeDigit0ClickListener implements View.OnClickListener {

	final PasscodeActivity owner;
	
	PasscodeDigit0ClickListener(PasscodeActivity owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		owner.addDigit(0);
	}

}
