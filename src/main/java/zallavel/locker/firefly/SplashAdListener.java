/*
 * Shows the splash activity's interstitial as soon as an ad has loaded; a failed load is ignored.
 */
package zallavel.locker.firefly;

import com.google.android.gms.ads.AdListener;

class SplashAdListener extends AdListener {

	final SplashActivity owner;
	
	SplashAdListener(SplashActivity owner) {
		this.owner = owner;
	}
	
	@Override
	public void onAdLoaded() {
		owner.showInterstitial();
	}
	
	@Override
	public void onAdFailedToLoad(int errorCode) {
	}
}
