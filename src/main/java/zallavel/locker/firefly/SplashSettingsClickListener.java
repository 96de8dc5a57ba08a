/*
 * Opens the SettingScreen activity on top of the splash activity, which stays open, when the
 * settings button is tapped.
 */
package zallavel.locker.firefly;

import android.content.Intent;
import android.view.View;

class SplashSettingsClickListener implements View.OnClickListener {
	
	final SplashActivity owner;
	
	SplashSettingsClickListener(SplashActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.startActivity(new Intent(owner, SettingScreen.class));
	}

}
