/*
 * Digit 2 button on the PIN confirmation keypad; a click forwards 2 to
 * RePasscodeActivity.addDigit.
 */
package zallavel.locker.firefly;

import android.view.View;

class RePasscodeDigit2ClickListener implements View.OnClickListener {
	
	final RePasscodeActivity owner;
	
	RePasscodeDigit2ClickListener(RePasscodeActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.addDigit(2);
	}

}
