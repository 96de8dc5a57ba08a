/*
 * Opens a market search for the publisher's apps when the splash activity reports a connection,
 * otherwise shows a short toast.
 */
package zallavel.locker.firefly;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class AllAppsListener implements View.OnClickListener {

	final SplashActivity owner;

	AllAppsListener(SplashActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// The market URI is launched only when isOnline returns true.
		if (owner.isOnline()) {
			owner.startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("market://search?q=pub:zallavel")));
		}
		else{
			Toast.makeText(owner.getApplicationContext(), "Network not available.", Toast.LENGTH_SHORT).show();
		}
	}

}
