/*
 * Digit 0 button on the PIN confirmation keypad; a click forwards 0 to
 * RePasscodeActivity.addDigit.
 */
package zallavel.locker.firefly;

import android.view.View;

class RePasscodeDigit0ClickListener implements View.OnClickListener {

	final RePasscodeActivity owner;
	
	RePasscodeDigit0ClickListener(RePasscodeActivity owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		owner.addDigit(0);
	}

}
