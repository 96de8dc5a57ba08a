/*
 * Click handler for the unlock keypad's 1 button; it appends 1 through the owner's addPinDigit.
 */
package zallavel.locker.firefly;

import android.view.View;

class KeypadDigit1ClickListener implements View.OnClickListener {
	
	final SwipetoUnlock owner;
	
	KeypadDigit1ClickListener(SwipetoUnlock owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		owner.addPinDigit(1);
	}

}
