/*
 * Click handler for the unlock keypad's 6 button; it appends 6 through the owner's addPinDigit.
 */
package zallavel.locker.firefly;

import android.view.View;

class KeypadDigit6ClickListener implements View.OnClickListener {
	
	final SwipetoUnlock owner;
	
	KeypadDigit6ClickListener(SwipetoUnlock owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		owner.addPinDigit(6);
	}

}
