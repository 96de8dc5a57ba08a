// Stand-in for Google's ads library (com.google.android.gms.ads): the callbacks of an ad's loading.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
