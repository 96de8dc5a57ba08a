/*
 * Click handler for the unlock keypad's 7 button; it appends 7 through the owner's addPinDigit.
 */
package zallavel.locker.firefly;

import android.view.View;

class KeypadDigit7ClickListener implements View.OnClickListener {
	
	final SwipetoUnlock owner;
	
	KeypadDigit7ClickListener(SwipetoUnlock owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		owner.addPinDigit(7);
	}

}
