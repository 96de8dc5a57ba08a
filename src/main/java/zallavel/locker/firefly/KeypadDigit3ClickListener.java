/*
 * Click handler for the unlock keypad's 3 button; it appends 3 through the owner's addPinDigit.
 */
package zallavel.locker.firefly;

import android.view.View;

class KeypadDigit3ClickListener implements View.OnClickListener {

	final SwipetoUnlock owner;
	
	KeypadDigit3ClickListener(SwipetoUnlock owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View view) {
		owner.addPinDigit(3);
	}

}
