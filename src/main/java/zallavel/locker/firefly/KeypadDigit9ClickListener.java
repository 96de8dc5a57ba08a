/*
 * Click handler for the unlock keypad's 9 button; it appends 9 through the owner's addPinDigit.
 */
package zallavel.locker.firefly;

import android.view.View;

class KeypadDigit9ClickListener implements View.OnClickListener {
	
	final SwipetoUnlock owner;
	
	KeypadDigit9ClickListener(SwipetoUnlock owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		owner.addPinDigit(9);
	}

}
