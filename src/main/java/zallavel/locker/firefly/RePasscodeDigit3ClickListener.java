/*
 * Digit 3 button on the PIN confirmation keypad; a click forwards 3 to
 * RePasscodeActivity.addDigit.
 */
package zallavel.locker.firefly;

import android.view.View;

class RePasscodeDigit3ClickListener implements View.OnClickListener {

	final RePasscodeActivity owner;
	
	RePasscodeDigit3ClickListener(RePasscodeActivity owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		owner.addDigit(3);
	}

}
