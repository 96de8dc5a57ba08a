/*
 * Digit 4 button on the PIN confirmation keypad; a click forwards 4 to
 * RePasscodeActivity.addDigit.
 */
package zallavel.locker.firefly;

import android.view.View;

class RePasscodeDigit4ClickListener implements View.OnClickListener {

	final RePasscodeActivity owner;
	
	RePasscodeDigit4ClickListener(RePasscodeActivity owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		owner.addDigit(4);
	}

}
