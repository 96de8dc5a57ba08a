/*
 * Click handler for the unlock keypad's 4 button; it appends 4 through the owner's addPinDigit.
 */
package zallavel.locker.firefly;

import android.view.View;

class KeypadDigit4ClickListener implements View.OnClickListener {
	
	final SwipetoUnlock owner;
	
	KeypadDigit4ClickListener(SwipetoUnlock owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		owner.addPinDigit(4);
	}

}
