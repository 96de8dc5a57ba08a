/*
 * Shares a plain-text store link built from this app's package name.
 */
package zallavel.locker.firefly;

import android.content.Intent;
import android.view.View;

class ShareListener implements View.OnClickListener {

	final SplashActivity owner;

	ShareListener(SplashActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_TEXT,
				"https://play.google.com/store/apps/details?id=" + owner.getPackageName());
		// createChooser always shows the picker with the "Share via" title instead of a remembered
		// default app.
		owner.startActivity(Intent.createChooser(share, "Share via"));
	}

}
