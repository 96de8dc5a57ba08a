/*
 * Digit 7 button on the PIN setup keypad; a click forwards 7 to PasscodeActivity.addDigit.
 */
package zallavel.locker.firefly;

import android.view.View;

class PasscodeDigit7ClickListener implements View.OnClickListener {
	
	final PasscodeActivity owner;
	
	PasscodeDigit7ClickListener(PasscodeActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.addDigit(7);
	}

}
