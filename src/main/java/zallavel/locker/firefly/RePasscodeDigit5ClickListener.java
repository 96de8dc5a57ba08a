/*
 * Digit 5 button on the PIN confirmation keypad; a click forwards 5 to
 * RePasscodeActivity.addDigit.
 */
package zallavel.locker.firefly;

import android.view.View;

class RePasscodeDigit5ClickListener implements View.OnClickListener {

	final RePasscodeActivity owner;
	
	RePasscodeDigit5ClickListener(RePasscodeActivity owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		owner.addDigit(5);
	}

}
