/*
 * Digit 9 button on the PIN setup keypad; a click forwards 9 to PasscodeActivity.addDigit.
 */
package zallavel.locker.firefly;

import android.view.View;

class PasscodeDigit9ClickListener implements View.OnClickListener {
	
	final PasscodeActivity owner;
	
	PasscodeDigit9ClickListener(PasscodeActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.addDigit(9);
	}

}
