/*
 * Closes the given dialog and then finishes the splash activity, so one tap leaves the screen.
 */
package zallavel.locker.firefly;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {

	final SplashActivity owner;
	private final Dialog dialog;
	
	DialogDismissClickListener(SplashActivity owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
		owner.finish();
	}

}
