/*
 * Digit 9 button on the PIN confirmation keypad; a click forwards 9 to
 * RePasscodeActivity.addDigit.
 */
package zallavel.locker.firefly;

import android.view.View;

class RePasscodeDigit9ClickListener implements View.OnClickListener {
	
	final RePasscodeActivity owner;
	
	RePasscodeDigit9ClickListener(RePasscodeActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.addDigit(9);
	}

}
