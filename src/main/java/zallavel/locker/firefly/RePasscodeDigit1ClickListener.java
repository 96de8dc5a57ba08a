/*
 * Digit 1 button on the PIN confirmation keypad; a click forwards 1 to
 * RePasscodeActivity.addDigit.
 */
package zallavel.locker.firefly;

import android.view.View;

class RePasscodeDigit1ClickListener implements View.OnClickListener {
	
	final RePasscodeActivity owner;
	
	RePasscodeDigit1ClickListener(RePasscodeActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.addDigit(1);
	}

}
