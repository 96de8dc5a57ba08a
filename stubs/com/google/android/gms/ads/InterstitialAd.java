// Stand-in for Google's ads library (com.google.android.gms.ads), with no network: loadAd reports the
// ad loaded on the main looper, after the caller has set its listener, and show() shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Runnable {

	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(this);
	}

	@Override
	public void run() {
		loaded = true;
		if (adListener != null) {
			adListener.onAdLoaded();
		}
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
	}
}
