/*
 * Checks connectivity with the splash activity's isOnline. When online, it opens a store page
 * through an ACTION_VIEW market intent; when offline, it shows a short toast instead and stays on
 * the screen.
 */
package zallavel.locker.firefly;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RateAppClickListener implements View.OnClickListener {

	final SplashActivity owner;
	
	RateAppClickListener(SplashActivity owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		if (owner.isOnline()) {
			owner.startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("market://details?id=com.example.livewallpaper.myname2")));
		}
		else{
			Toast.makeText(owner.getApplicationContext(), "Network not available.", Toast.LENGTH_SHORT).show();
		}
	}

}
