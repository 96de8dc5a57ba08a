/*
 * Tests the launcher activity: that the manifest's launcher entry resolves to SplashActivity, what
 * each menu button starts when online, and the "Network not available." toast when offline. It
 * also covers the back-key rating dialog, whose "Never" choice is remembered under "rating" in the
 * private preferences so that later back presses finish at once.
 */
package zallavel.locker.firefly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.widget.Button;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	/** Starts the app as the launcher does: the manifest's MAIN/LAUNCHER activity. */
	@Test
	public void launcherStartsSplash() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		// Resolving through the package manager tests the manifest entry itself rather than a
		// class named by hand.
		ResolveInfo launcher = context.getPackageManager().resolveActivity(launch, 0);
		Activity splash = Robolectric.buildActivity(
				Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
		ShadowLooper.idleMainLooper();
		assertTrue(splash instanceof SplashActivity);
		// The first button's label confirms that the splash layout is really shown.
		assertEquals("Settings", ((Button) splash.findViewById(R.id.btn1)).getText().toString());
	}

	@Test
	public void menuItemsOnline() {
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		splash.findViewById(R.id.btn1).performClick();
		assertEquals(SettingScreen.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		splash.findViewById(R.id.allapps).performClick();
		// The all-apps button opens a market search.
		assertEquals("market://search?q=pub:zallavel", shadowOf(splash).getNextStartedActivity().getDataString());
		splash.findViewById(R.id.img_new).performClick();
		assertEquals(Intent.ACTION_VIEW, shadowOf(splash).getNextStartedActivity().getAction());
		splash.findViewById(R.id.img_share).performClick();
		Intent chooser = shadowOf(splash).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the actual share intent, a plain-text message whose text ends with the
		// app's package name.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("zallavel.locker.firefly"));
	}

	@Test
	public void menuItemsOffline() {
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		goOffline(splash);
		splash.findViewById(R.id.allapps).performClick();
		assertEquals("Network not available.", ShadowToast.getTextOfLatestToast());
		// Clears the first toast so the next assertion sees the one shown by the second click.
		ShadowToast.reset();
		splash.findViewById(R.id.img_new).performClick();
		assertEquals("Network not available.", ShadowToast.getTextOfLatestToast());
		// Neither offline click starts an activity.
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void backKeyRules() {
		// online: the rating dialog; "Never" stores the choice and finishes
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		splash.onBackPressed();
		// Online, back shows the rating dialog instead of finishing.
		assertFalse(splash.isFinishing());
		rateButton("Never").performClick();
		assertTrue(splash.isFinishing());
		assertEquals("Never", splash.getSharedPreferences("zallavel.locker.firefly", 0).getString("rating", ""));

		// once Never is stored, back finishes at once
		ShadowDialog.reset();
		splash = Robolectric.setupActivity(SplashActivity.class);
		splash.onBackPressed();
		assertTrue(splash.isFinishing());
		assertNull(ShadowDialog.getLatestDialog());

		// "Rate us" opens the market; "No, Thanx" just finishes
		splash.getSharedPreferences("zallavel.locker.firefly", 0).edit().clear().commit();
		// The cleared preferences no longer hold "Never", so the dialog appears again.
		splash = Robolectric.setupActivity(SplashActivity.class);
		splash.onBackPressed();
		rateButton("Rate us 5 Star!!!").performClick();
		assertTrue(splash.isFinishing());
		// Rating both finishes and starts a view intent.
		assertEquals(Intent.ACTION_VIEW, shadowOf(splash).getNextStartedActivity().getAction());
		splash = Robolectric.setupActivity(SplashActivity.class);
		splash.onBackPressed();
		// Only finishing is checked for this choice.
		rateButton("No, Thanx").performClick();
		assertTrue(splash.isFinishing());

		// offline: back works as usual
		splash = Robolectric.setupActivity(SplashActivity.class);
		// With no active network, back skips the dialog.
		goOffline(splash);
		ShadowDialog.reset();
		splash.onBackPressed();
		assertTrue(splash.isFinishing());
		assertNull(ShadowDialog.getLatestDialog());
	}

	private static Button rateButton(String label) {
		// The dialog's content view has a LinearLayout as its first child, and the buttons are
		// found by label among that layout's direct children.
		LinearLayout buttons = (LinearLayout) ((android.view.ViewGroup) ShadowDialog.getLatestDialog()
				.findViewById(android.R.id.content)).getChildAt(0);
		for (int i = 0; i < buttons.getChildCount(); i++) {
			if (buttons.getChildAt(i) instanceof Button
					&& label.equals(((Button) buttons.getChildAt(i)).getText().toString())) {
				return (Button) buttons.getChildAt(i);
			}
		}
		throw new AssertionError("no button " + label);
	}

	private static void goOffline(Activity activity) {
		// Makes the connectivity manager report no active network.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
	}
}
