/*
 * Digit 8 button on the PIN setup keypad; a click forwards 8 to PasscodeActivity.addDigit.
 */
package zallavel.locker.firefly;

import android.view.View;

class PasscodeDigit8ClickListener implements View.OnClickListener {
	
	final PasscodeActivity owner;
	
	PasscodeDigit8ClickListener(PasscodeActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.addDigit(8);
	}

}
