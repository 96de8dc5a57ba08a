/*
 * Click handler for the unlock keypad's 5 button; it appends 5 through the owner's addPinDigit.
 */
package zallavel.locker.firefly;

import android.view.View;

class KeypadDigit5ClickListener implements View.OnClickListener {
	
	final SwipetoUnlock owner;
	
	KeypadDigit5ClickListener(SwipetoUnlock owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		owner.addPinDigit(5);
	}

}
