/*
 * Closes the rating dialog, stores "Never" under the rating key in the app's private preferences
 * and finishes the splash activity.
 */
package zallavel.locker.firefly;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class NeverRateClickListener implements View.OnClickListener {
	
	final SplashActivity owner;
	private final Dialog dialog;
	
	NeverRateClickListener(SplashActivity owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
		SharedPreferences.Editor editor = owner.getSharedPreferences(
				"zallavel.locker.firefly", Context.MODE_PRIVATE).edit();
		editor.putString("rating", "Never");
		// commit writes synchronously, so the value is saved before finish runs.
		editor.commit();
		owner.finish();
	}

}
