/*
 * Digit 2 button on the PIN setup keypad; a click forwards 2 to PasscodeActivity.addDigit.
 */
package zallavel.locker.firefly;

import android.view.View;

class PasscodeDigit2ClickListener implements View.OnClickListener {
	
	final PasscodeActivity owner;
	
	PasscodeDigit2ClickListener(PasscodeActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.addDigit(2);
	}

}
