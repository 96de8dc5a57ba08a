/*
 * Shows the launcher screen: four views get click listeners, a banner ad loads into the layout,
 * and an interstitial is created and loaded. The banner follows the activity lifecycle through
 * pause, resume and destroy. A back press shows a rating dialog only when a network is connected
 * and the user has not chosen Never.
 */
package zallavel.locker.firefly;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SplashActivity extends Activity {
	AdView adView;
	private InterstitialAd interstitialAd;

	final boolean isOnline() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when no network is active, so that case counts as
		// offline.
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	public void showInterstitial() {
		// Shows the interstitial only once its load has completed; otherwise the call does
		// nothing.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	public void showRatingDialog() {
		SharedPreferences sharedPrefs = getSharedPreferences(
				"zallavel.locker.firefly", MODE_PRIVATE);
		// A stored rating of Never, in any letter case, closes the activity instead of asking
		// again; a missing value never matches, so the dialog appears.
		String ratingValue = sharedPrefs.getString("rating", "");
		if (ratingValue.equalsIgnoreCase("Never")) {
			finish();
		} else {

			// The dialog is built in code: rate, cancel and never buttons plus an empty 50-pixel
			// text view, stacked vertically, with each listener given this activity and the
			// dialog.
			Dialog rateDialog = new Dialog(this);

			rateDialog.setTitle("Love using this Lwp?");
			LinearLayout ll = new LinearLayout(this);
			ll.setOrientation(LinearLayout.VERTICAL);

			Button mRate = new Button(this);
			mRate.setText("Rate us 5 Star!!!");
			mRate.setOnClickListener(new MarketLinkDialogClickListener(this,
					rateDialog));
			ll.addView(mRate);

			Button mCancel = new Button(this);
			mCancel.setPadding(0, 0, 0, 10);
			mCancel.setText("No, Thanx");
			mCancel.setOnClickListener(new DialogDismissClickListener(this,
					rateDialog));
			ll.addView(mCancel);

			Button mNever = new Button(this);
			mNever.setText("Never");
			mNever.setOnClickListener(new NeverRateClickListener(this,
					rateDialog));
			ll.addView(mNever);

			TextView mMessage = new TextView(this);
			mMessage.setText("");
			mMessage.setHeight(50);
			mMessage.setPadding(4, 0, 4, 10);
			ll.addView(mMessage);

			rateDialog.setContentView(ll);
			rateDialog.show();
		}
	}

	@Override
	public void onBackPressed() {
		// When online, the rating dialog replaces the default back behaviour; when offline, the
		// default runs.
		if (isOnline()) {
			showRatingDialog();
		} else {
			super.onBackPressed();
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		findViewById(R.id.btn1).setOnClickListener(
				new SplashSettingsClickListener(this));
		findViewById(R.id.allapps).setOnClickListener(
				new AllAppsListener(this));
		findViewById(R.id.img_share).setOnClickListener(
				new ShareListener(this));
		findViewById(R.id.img_new).setOnClickListener(
				new RateAppClickListener(this));
		adView = (AdView) findViewById(R.id.adView);
		// Request for Ads
		AdRequest adRequest = new AdRequest.Builder().build();

		// Load ads into Banner Ads
		adView.loadAd(adRequest);

		// The listener is attached only after loadAd has already been called.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		AdRequest interstitialAdRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(interstitialAdRequest);

		interstitialAd.setAdListener(new SplashAdListener(this));
	}

	@Override
	public void onDestroy() {
		// Each lifecycle override forwards to the banner before making the superclass call.
		adView.destroy();
		super.onDestroy();
	}

	@Override
	public void onPause() {
		adView.pause();
		super.onPause();
	}

	@Override
	public void onResume() {
		adView.resume();
		super.onResume();
	}
}
