/*
 * Click handler for the unlock keypad's 2 button; it appends 2 through the owner's addPinDigit.
 */
package zallavel.locker.firefly;

import android.view.View;

class KeypadDigit2ClickListener implements View.OnClickListener {
	
	final SwipetoUnlock owner;
	
	KeypadDigit2ClickListener(SwipetoUnlock owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		owner.addPinDigit(2);
	}

}
