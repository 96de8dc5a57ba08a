/*
 * Click handler for the unlock keypad's 0 button; it appends 0 through the owner's addPinDigit.
 */
package zallavel.locker.firefly;

import android.view.View;

class KeypadDigit0ClickListener implements View.OnClickListener {
	
	final SwipetoUnlock owner;
	
	KeypadDigit0ClickListener(SwipetoUnlock owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		owner.addPinDigit(0);
	}

}
