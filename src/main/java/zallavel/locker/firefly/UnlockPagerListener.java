/*
 * Decides what happens when the unlock pager settles on its first page. Without pin_enable, or
 * with it but no four-character PinValue, it plays the slide sound unless sound is off or the
 * phone is silent, hides pageOne and finishes the screen. With a four-character PIN, it shows
 * pageOne instead and stays open.
 */
package zallavel.locker.firefly;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.support.v4.view.ViewPager;
import android.view.View;

class UnlockPagerListener extends ViewPager.SimpleOnPageChangeListener {

	final SwipetoUnlock owner;
	
	UnlockPagerListener(SwipetoUnlock owner) {
		this.owner = owner;
	}
	
	@Override
	public void onPageSelected(int position) {
		// first page reached: unlock directly, or show the PIN pad when a PIN is set
		if (position == 0) {
			// The toggle comes from owner.prefs, while the PIN is read from the app's named
			// private preferences file.
			boolean ispin = owner.prefs.getBoolean("pin_enable", false);
			SharedPreferences prefs = owner.getSharedPreferences(
					"zallavel.locker.firefly", Context.MODE_PRIVATE);
			String pin = prefs.getString("PinValue", "");
			if (ispin == false) {
				if (owner.soundEnabled && !owner.silentMode) {
					// A new MediaPlayer is created and stored in owner.player for each unlock that
					// plays the sound.
					owner.player = MediaPlayer.create(owner, R.raw.slidesound);
					owner.player.start();
				}
				owner.pageOne.setVisibility(View.GONE);
				owner.finish();
			} 
			else {
				if (pin.length() == 4) {
					owner.pageOne.setVisibility(View.VISIBLE);
				} else {
					if (owner.soundEnabled && !owner.silentMode) {
						owner.player = MediaPlayer.create(owner,
								R.raw.slidesound);
						owner.player.start();
					}
					owner.pageOne.setVisibility(View.GONE);
					owner.finish();
				}
			}
		}
	}

}
