/*
 * Backspace for the unlock keypad: with one to three PIN digits entered it calls rollbackTo with
 * the current length, with none it returns the pager to page 1, and longer entries are ignored.
 */
package zallavel.locker.firefly;

import android.view.View;

class BackspaceClickListener implements View.OnClickListener {
	
	final SwipetoUnlock owner;
	
	BackspaceClickListener(SwipetoUnlock owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		if (owner.pin.length() == 3) {
			owner.rollbackTo(owner.pin.length());
		} else if (owner.pin.length() == 2) {
			owner.rollbackTo(owner.pin.length());
		} else if (owner.pin.length() == 1) {
			owner.rollbackTo(owner.pin.length());
		} else if (owner.pin.length() == 0) {
			owner.pager.setCurrentItem(1);
		}
	}

}
