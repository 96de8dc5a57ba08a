/*
 * Opens a store page with an ACTION_VIEW intent on a market URI, then dismisses the dialog and
 * finishes the splash activity.
 */
package zallavel.locker.firefly;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class MarketLinkDialogClickListener implements View.OnClickListener {
	
	final SplashActivity owner;
	private final Dialog dialog;
	
	MarketLinkDialogClickListener(SplashActivity owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		// startActivity runs first, so if it throws, the dialog is never dismissed.
		owner.startActivity(new Intent(
				Intent.ACTION_VIEW,
				Uri.parse("market://details?id=com.example.locker.firefly")));
		dialog.dismiss();
		owner.finish();
	}

}
