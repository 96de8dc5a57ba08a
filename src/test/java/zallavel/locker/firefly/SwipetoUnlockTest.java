/*
 * Tests what the lock screen shows: the battery text and image, the signal bars and the no-SIM
 * image, the clock and the date. While the PIN is off, the wifi icon and the PIN page are hidden
 * and the pager opens on page 1. Long presses and back must not close the screen, and a firefly
 * frame drawn over a chosen background image must change some of its pixels.
 */
package zallavel.locker.firefly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.CellSignalStrengthGsmBuilder;
import org.robolectric.shadows.SignalStrengthBuilder;

@RunWith(RobolectricTestRunner.class)
public class SwipetoUnlockTest {

	static int backgroundOf(View view) {
		// Gives the drawable resource that a view's background was created from, so tests compare
		// images by id.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	static String text(SwipetoUnlock lock, int id) {
		return ((TextView) lock.findViewById(id)).getText().toString();
	}

	@Test
	public void opensWithClockBatteryAndStatus() {
		SwipetoUnlock lock = Robolectric.setupActivity(SwipetoUnlock.class);
		lock.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra("level", 40).putExtra("scale", 100).putExtra("plugged", 0));
		// Idling delivers the broadcast to the activity's receiver before the asserts run.
		org.robolectric.shadows.ShadowLooper.idleMainLooper();
		assertEquals("40%", text(lock, R.id.txtbattery));
		assertEquals(R.drawable.battery50, backgroundOf(lock.findViewById(R.id.imgbattery)));
		// The clock uses a twelve-hour hh:mm form with a separate AM/PM field.
		assertTrue(text(lock, R.id.timeDisplay).matches("(0[1-9]|1[0-2]):[0-5]\\d"));
		assertTrue(text(lock, R.id.am_pm).matches("AM|PM"));
		// The date pattern ends with a space, as the lock screen writes it.
		assertEquals(new SimpleDateFormat("EEEE, MMMM dd ").format(new Date()), text(lock, R.id.date));
		assertEquals(View.GONE, lock.findViewById(R.id.imgwifi).getVisibility());
		assertEquals(View.GONE, lock.findViewById(R.id.page_one).getVisibility());
		assertEquals(1, lock.pager.getCurrentItem());
		// A long press is reported as handled, and back leaves the lock screen open.
		assertTrue(lock.onKeyLongPress(0, null));
		lock.onBackPressed();
		assertTrue(!lock.isFinishing());
	}

	@Test
	public void batteryImageByLevelAndPlug() {
		SwipetoUnlock lock = Robolectric.setupActivity(SwipetoUnlock.class);
		View battery = lock.findViewById(R.id.imgbattery);
		// Pairs of cases on either side of 25 and of 75 fix where the image changes. A plugged
		// value of 1 shows the charging image even at level 10.
		int[][] cases = { { 25, 0, R.drawable.battery20 }, { 26, 0, R.drawable.battery50 },
				{ 75, 0, R.drawable.battery75 }, { 76, 0, R.drawable.battery100 },
				{ 10, 1, R.drawable.battery_charging } };
		for (int[] c : cases) {
			// The arguments are the view, the level, the plugged value and the scale.
			lock.updateBattery(battery, c[0], c[1], 100);
			assertEquals("level " + c[0], c[2], backgroundOf(battery));
		}
	}

	@Test
	public void signalBarsAndNoSim() {
		SwipetoUnlock lock = Robolectric.setupActivity(SwipetoUnlock.class);
		View bars = lock.findViewById(R.id.imgsignalbar);
		TelephonyManager telephony = (TelephonyManager) lock.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
		// A single GSM reading with rssi -97 sets the initial bars, which the next line expects to
		// show as three.
		shadowOf(telephony).setSignalStrength(SignalStrengthBuilder.newBuilder().setCellSignalStrengths(
				Arrays.asList(CellSignalStrengthGsmBuilder.newBuilder().setRssi(-97).build())).build());
		assertEquals(R.drawable.signalbar3, backgroundOf(bars));
		// Each pair is a value passed to updateSignal and the image it must show, going from 15
		// down to 4.
		int[][] cases = { { 15, R.drawable.signalbar5 }, { 10, R.drawable.signalbar4 },
				{ 7, R.drawable.signalbar3 }, { 5, R.drawable.signalbar2 }, { 4, R.drawable.signalbar1 } };
		for (int[] c : cases) {
			lock.updateSignal(bars, c[0]);
			assertEquals("signal " + c[0], c[1], backgroundOf(bars));
		}
		shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_ABSENT);
		// With the SIM absent, the no-SIM image wins even for a strong value of 15.
		lock.updateSignal(bars, 15);
		assertEquals(R.drawable.nosim, backgroundOf(bars));
	}

	/**
	 * Native graphics make the canvas hold real pixels, so they can be compared with the
	 * background.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void fireflyFrameOverChosenBackground() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putString(context.getString(R.string.preferences_bgimage_key), "12").commit();
		SwipetoUnlock lock = Robolectric.setupActivity(SwipetoUnlock.class);
		MyMySurfaceView view = (MyMySurfaceView) lock.findViewById(R.id.surfaceview);
		// Waits up to 100 polls of 20 ms, two seconds in all, for the loader thread to set the
		// background.
		for (int i = 0; i < 100 && view.background == null; i++) {
			Thread.sleep(20);
		}
		Bitmap frame = Bitmap.createBitmap(view.screenWidth, view.screenHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(frame);
		// Draws forty frames, each adding one firefly and removing the finished ones.
		for (int i = 0; i < 40; i++) {
			view.drawFrame(canvas);
		}
		int glowing = 0;
		for (int x = 0; x < frame.getWidth(); x++) {
			for (int y = 0; y < frame.getHeight(); y++) {
				if (frame.getPixel(x, y) != view.background.getPixel(x, y)) {
					glowing++;
				}
			}
		}
		assertTrue(glowing > 0);
		// The fireflies must change some pixels but must not cover half of the frame.
		assertTrue(glowing < frame.getWidth() * frame.getHeight() / 2);
		lock.onPause();
	}
}
