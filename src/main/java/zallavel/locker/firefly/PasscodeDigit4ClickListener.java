/*
 * Digit 4 button on the PIN setup keypad; a click forwards 4 to PasscodeActivity.addDigit.
 */
package zallavel.locker.firefly;

import android.view.View;

class PasscodeDigit4ClickListener implements View.OnClickListener {

	final PasscodeActivity owner;
	
	PasscodeDigit4ClickListener(PasscodeActivity owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		owner.addDigit(4);
	}

}
