/*
 * Click handler for the unlock keypad's 8 button; it appends 8 through the owner's addPinDigit.
 */
package zallavel.locker.firefly;

import android.view.View;

class KeypadDigit8ClickListener implements View.OnClickListener {
	
	final SwipetoUnlock owner;
	
	KeypadDigit8ClickListener(SwipetoUnlock owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		owner.addPinDigit(8);
	}

}
