/*
 * Runs a lock screen shown over the system keyguard, which it disables. It displays the time,
 * date, carrier, Wi-Fi, battery and signal state, and it unlocks by finishing itself once four
 * entered digits match the PinValue stored in the private "zallavel.locker.firefly" preferences.
 * Keypad listeners feed addPinDigit and the cancel label feeds rollbackTo; both keep the four dot
 * images in step with the length of pin. onCreate must run first, since it looks up every view and
 * manager the other methods use.
 */
package zallavel.locker.firefly;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SwipetoUnlock extends FragmentActivity {
	TextView batteryText;
	private SharedPreferences.Editor prefsEditor;
	private SharedPreferences settingsPrefs;
	private int digit4 = 0;
	SharedPreferences prefs;
	/**
	 * Static, and replaced with a fresh manager and lock on every onCreate and onResume.
	 */
	protected static KeyguardManager.KeyguardLock keyguardLock;
	protected static KeyguardManager keyguardManager;
	private int digit1;
	private int digit2;
	private int digit3;
	boolean unlockEnabled = true;
	int batteryLevel = 0;
	/**
	 * Holds the digits typed so far as text, from 0 to 4 characters: when the fourth digit
	 * arrives, addPinDigit either finishes the activity or clears the pin.
	 */
	String pin = "";
	private ActivityManager activityManager;
	/**
	 * These hold defaults until onCreate overwrites them with the display's pixel size;
	 * SlidemeTextView reads both to pick its text size.
	 */
	public static int screenHeight = 800;
	public static int screenWidth = 480;
	private MyMySurfaceView surfaceView;
	LinearLayout pageOne;
	private ImageView wifiIcon;
	private TextView carrierText;
	private TextView timeText;
	private TextView dateText;
	private TextView amPmText;
	private PhoneStateListener phoneStateListener;

	private Button pinButton0;
	private Button pinButton1;
	private Button pinButton2;
	private Button pinButton3;
	private Button pinButton4;
	private Button pinButton5;
	private Button pinButton6;
	private Button pinButton7;
	private Button pinButton8;
	private Button pinButton9;
	private ImageView pinDot1;
	private ImageView pinDot2;
	private ImageView pinDot3;
	private ImageView pinDot4;
	private TextView cancelButton;
	private AudioManager audioManager;
	ViewPager pager;

    void rollbackTo(int length) {

		// Only lengths 1 to 3 remove the last character; any other value leaves pin unchanged.
		// Example: pin "47" with length 2 becomes "4".
		if (length == 3) {
			pin = pin.substring(0, 2);

		} else if (length == 2) {
			pin = pin.substring(0, 1);
		} else if (length == 1) {
			// Emptying the pin turns all dots off and restores the Cancel label; none of the dot
			// branches below then match.
			pin = "";
			cancelButton.setText(getString(R.string.txt_Cancel) + "");
			cancelButton.invalidate();
			pinDot1
					.setBackgroundResource(R.drawable.psmallcircleoff);
			pinDot2
					.setBackgroundResource(R.drawable.psmallcircleoff);
			pinDot3
					.setBackgroundResource(R.drawable.psmallcircleoff);
			pinDot4
					.setBackgroundResource(R.drawable.psmallcircleoff);
		}

		// Relights one dot per remaining digit, so a 2-character pin shows dots 1 and 2 on and
		// dots 3 and 4 off; each branch also stores the passed length in the matching digit field.
		if (pin.length() == 1) {
			digit1 = length;
			pinDot1
					.setBackgroundResource(R.drawable.psmallcircleon);

			pinDot2
					.setBackgroundResource(R.drawable.psmallcircleoff);
			pinDot3
					.setBackgroundResource(R.drawable.psmallcircleoff);
			pinDot4
					.setBackgroundResource(R.drawable.psmallcircleoff);
		} else if (pin.length() == 2) {
			digit2 = length;
			pinDot1
					.setBackgroundResource(R.drawable.psmallcircleon);
			pinDot2
					.setBackgroundResource(R.drawable.psmallcircleon);
			pinDot3
					.setBackgroundResource(R.drawable.psmallcircleoff);
			pinDot4
					.setBackgroundResource(R.drawable.psmallcircleoff);
		} else if (pin.length() == 3) {
			digit3 = length;
			pinDot1
					.setBackgroundResource(R.drawable.psmallcircleon);
			pinDot2
					.setBackgroundResource(R.drawable.psmallcircleon);
			pinDot3
					.setBackgroundResource(R.drawable.psmallcircleon);
			pinDot4
					.setBackgroundResource(R.drawable.psmallcircleoff);
		} else if (pin.length() == 4) {
			digit4 = length;
			pinDot1
					.setBackgroundResource(R.drawable.psmallcircleon);
			pinDot2
					.setBackgroundResource(R.drawable.psmallcircleon);
			pinDot3
					.setBackgroundResource(R.drawable.psmallcircleon);
			pinDot4
					.setBackgroundResource(R.drawable.psmallcircleon);

		}

	}

	public void updateCarrier() {

		// Shows the operator name reported by the telephony service; an empty name leaves the
		// carrier text blank.
		String carrier = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE))
				.getNetworkOperatorName();

		if (carrier.length() > 0) {
			carrierText.setText(carrier + "");
		} else {
			carrierText.setText("");
		}

	}

	final void updateBattery(View batteryGroup, int level, int plugged,
			int scale) {
		// Takes an integer quarter of the scale. Example: scale 100 gives 25, so levels up to 25
		// show battery20, 26 to 50 battery50, 51 to 75 battery75, and anything higher battery100.
		int stepSize = (scale / 4);

		// Any nonzero plugged value shows the charging icon, whatever the level.
		if (plugged == 0) {
			if (level <= stepSize) {
				batteryGroup
						.setBackgroundResource(R.drawable.battery20);
			} else if (level <= (stepSize * 2) && level > (stepSize)) {
				batteryGroup
						.setBackgroundResource(R.drawable.battery50);
			} else if (level <= (stepSize * 3) && level > (stepSize * 2)) {
				batteryGroup
						.setBackgroundResource(R.drawable.battery75);
			} else {
				batteryGroup
						.setBackgroundResource(R.drawable.battery100);
			}
		} else {
			batteryGroup
					.setBackgroundResource(R.drawable.battery_charging);
		}
	}

	/**
	 * add a digit to the pin
	 * 
	 * @param digit
	 *            the digit, 0 to 9
	 */
	final void addPinDigit(int digit) {
		// Appends the digit's decimal text, so each call lengthens pin by one character.
		pin += digit;
		if (pin.length() == 1) {
			pinDot1
					.setBackgroundResource(R.drawable.psmallcircleon);
			pinDot2
					.setBackgroundResource(R.drawable.psmallcircleoff);
			pinDot3
					.setBackgroundResource(R.drawable.psmallcircleoff);
			pinDot4
					.setBackgroundResource(R.drawable.psmallcircleoff);

		} else if (pin.length() == 2) {
			pinDot1
					.setBackgroundResource(R.drawable.psmallcircleon);
			pinDot2
					.setBackgroundResource(R.drawable.psmallcircleon);
			pinDot3
					.setBackgroundResource(R.drawable.psmallcircleoff);
			pinDot4
					.setBackgroundResource(R.drawable.psmallcircleoff);

		} else if (pin.length() == 3) {
			pinDot1
					.setBackgroundResource(R.drawable.psmallcircleon);
			pinDot2
					.setBackgroundResource(R.drawable.psmallcircleon);
			pinDot3
					.setBackgroundResource(R.drawable.psmallcircleon);
			pinDot4
					.setBackgroundResource(R.drawable.psmallcircleoff);

		} else if (pin.length() == 4) {
			pinDot1
					.setBackgroundResource(R.drawable.psmallcircleon);
			pinDot2
					.setBackgroundResource(R.drawable.psmallcircleon);
			pinDot3
					.setBackgroundResource(R.drawable.psmallcircleon);
			pinDot4
					.setBackgroundResource(R.drawable.psmallcircleon);

			// The fourth digit triggers the check against PinValue, read from the same private
			// preferences file that onCreate writes its running flag to.
			SharedPreferences prefsset = getSharedPreferences(
					"zallavel.locker.firefly", MODE_PRIVATE);
			String pinCode = prefsset.getString("PinValue", "");
			// An empty stored PinValue rejects every entry; a match plays the slide sound only if
			// sound is enabled and the ringer is normal, then finishes the activity to leave the
			// lock screen.
			if (pinCode.length() > 0 && pin.equalsIgnoreCase(pinCode)) {
				if (soundEnabled && !silentMode) {
					player = MediaPlayer.create(this, R.raw.slidesound);
					player.start();
				}
				finish();
			} else {
				// A mismatch shakes the dot row, clears pin and all dots, and puts back the Cancel
				// label.
				Animation shake = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.errorpasscode);
				findViewById(R.id.pin_step_group).startAnimation(shake);
				pin = "";
				pinDot1
						.setBackgroundResource(R.drawable.psmallcircleoff);
				pinDot2
						.setBackgroundResource(R.drawable.psmallcircleoff);
				pinDot3
						.setBackgroundResource(R.drawable.psmallcircleoff);
				pinDot4
						.setBackgroundResource(R.drawable.psmallcircleoff);
				cancelButton.setText(getString(R.string.txt_Cancel) + "");

			}
		}
		// After a rejected fourth digit the pin is empty, so the Cancel label stays; any nonempty
		// pin switches the label to Delete.
		if (pin.length() > 0) {
			cancelButton.setText(getString(R.string.txt_Delete) + "");
		}
	}

	MediaPlayer player;

	private void loadSoundSettings() {
		// Reads the default preferences, not the private file; sound counts as on when
		// sound_enable was never saved.
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		soundEnabled = prefs.getBoolean("sound_enable", true);
		// Silent or vibrate ringer modes set silentMode to true; nothing here sets it back to
		// false, which happens only in onCreate. This needs audioManager, so onCreate must have
		// run.
		if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT
				|| audioManager.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE) {
			silentMode = true;
		}
	}

	/**
	 * update the signal strength icon
	 * 
	 * @param icon
	 *            the view to update
	 * @param sig
	 *            the signal strength
	 */
	public void updateSignal(View icon, int sig) {

		// A missing SIM shows the no-SIM icon, whatever sig is.
		int simState = telephonyManager.getSimState();
		if (simState == TelephonyManager.SIM_STATE_ABSENT) {
			icon.setBackgroundResource(R.drawable.nosim);

		} else {

			// Maps sig to five bars: 15 and up gives five, 10 to 14 gives four, 7 to 9 gives
			// three, 5 and 6 give two, and anything lower gives one. Example: sig 12 shows
			// signalbar4.
			if (sig >= 15) {
				icon.setBackgroundResource(R.drawable.signalbar5);

			} else if (sig >= 10 && sig < 15) {
				icon.setBackgroundResource(R.drawable.signalbar4);

			} else if (sig >= 7 && sig < 10) {
				icon.setBackgroundResource(R.drawable.signalbar3);

			} else if (sig >= 5 && sig < 7) {
				icon.setBackgroundResource(R.drawable.signalbar2);

			} else {
				icon.setBackgroundResource(R.drawable.signalbar1);

			}
		}
	}

	/**
	 * Assigned in onCreate; updateSignal reads it, so signal updates depend on onCreate having
	 * run.
	 */
	TelephonyManager telephonyManager;

	private BroadcastReceiver batteryReceiver = new BatteryReceiver(this);

	public void updateTime() {
		// The time-format preference is stored as text and parsed here; a missing value counts as
		// "0", and text that is not an integer makes parseInt throw NumberFormatException.
		int timeFormat = Integer
				.parseInt(PreferenceManager.getDefaultSharedPreferences(
						getBaseContext()).getString(
						getString(R.string.preferences_timeformat_key), "0"));

		String amPmValue = (String) DateFormat.format("aaa",
				Calendar.getInstance().getTime());

		// Full weekday, full month name and two-digit day in the default locale, recomputed on
		// each call.
		SimpleDateFormat format = new SimpleDateFormat("EEEE, MMMM dd ");
		Date today = new Date();
		String dateString = format.format(today);
		dateText.setText(dateString);
		// Format 0 uses the 12-hour clock with an upper-cased AM/PM label, so 14:05 shows as 02:05
		// PM; any other value uses the 24-hour clock and blanks the label.
		if (timeFormat == 0) {
			SimpleDateFormat timeformat = new SimpleDateFormat("hh:mm");
			Calendar timecalendar = Calendar.getInstance();
			timeText.setText(timeformat.format(timecalendar.getTime()) + "");
			amPmText.setText(amPmValue.toUpperCase() + "");
		} else {
			SimpleDateFormat timeformat = new SimpleDateFormat("HH:mm");
			Calendar timecalendar = Calendar.getInstance();
			timeText.setText(timeformat.format(timecalendar.getTime()) + "");
			amPmText.setText("");
		}

	}

	SignalStrengthListener telephonyListener;
    boolean soundEnabled;
	boolean silentMode;

	@Override
	public void onBackPressed() {

		// Do nothing

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Lets this window show while the device is locked and dismiss the keyguard; onResume sets
		// the same flags again.
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD,
				WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED,
				WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		// Also disables the keyguard through the deprecated KeyguardLock API, using the tag
		// "LockScreen".
		keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
		keyguardLock = keyguardManager.newKeyguardLock("LockScreen");
		keyguardLock.disableKeyguard();
		setContentView(R.layout.locker);

		activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);

		pageOne = (LinearLayout) findViewById(R.id.page_one);
		pageOne.setVisibility(View.GONE);
		DisplayMetrics metrics = this.getResources().getDisplayMetrics();
		screenHeight = metrics.heightPixels;
		screenWidth = metrics.widthPixels;

		surfaceView = (MyMySurfaceView) findViewById(R.id.surfaceview);
		pager = (ViewPager) findViewById(R.id.viewpager);
		UnlockPagerAdapter adapter = new UnlockPagerAdapter(this);

		pager.setAdapter(adapter);
		pager.setCurrentItem(1);
		pager.setOnPageChangeListener(new UnlockPagerListener(this));
		settingsPrefs = getSharedPreferences("zallavel.locker.firefly",
				MODE_PRIVATE);

		// Marks the lock screen as running in the private preferences; commit writes the change
		// synchronously before continuing.
		prefsEditor = settingsPrefs.edit();
		prefsEditor.putBoolean("lockscreenisrunning", true);
		prefsEditor.commit();

		carrierText = (TextView) findViewById(R.id.textprovider);
		wifiIcon = (ImageView) findViewById(R.id.imgwifi);
		
		Typeface font = Typeface.createFromAsset(getAssets(), "ubun.ttf");
		dateText = (TextView) findViewById(R.id.date);
		timeText = (TextView) findViewById(R.id.timeDisplay);
		 amPmText = (TextView) findViewById(R.id.am_pm);
		// Text colours come from saved ints, falling back to -1 (opaque white as an ARGB int) when
		// none is saved; the AM/PM label uses the time colour.
		dateText.setTextColor(settingsPrefs.getInt("dcolor_Text", -1));
		timeText.setTextColor(settingsPrefs.getInt("tcolor_Text", -1));
		amPmText.setTextColor(settingsPrefs.getInt("tcolor_Text", -1));
		dateText.setTypeface(font);
		timeText.setTypeface(font);
		amPmText.setTypeface(font);
SlidemeTextView slide=		(SlidemeTextView) findViewById(R.id.slide);
slide.setStart(true);
		prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		String bgImage = prefs.getString(
				getString(R.string.preferences_bgimage_key), "0");
    
		// The background choice is stored as text and parsed to an int before the surface view
		// starts loading it; a non-integer value makes parseInt throw.
		surfaceView.startLoader(Integer.parseInt(bgImage));
		
	
		// ACTION_BATTERY_CHANGED is sticky, so the receiver gets the current battery state right
		// after registering, not only on the next change.
		this.registerReceiver(this.batteryReceiver, new IntentFilter(
				Intent.ACTION_BATTERY_CHANGED));
		// Both fields hold one listener object, which is registered for signal strength changes
		// here and again further down.
		phoneStateListener = telephonyListener = new SignalStrengthListener(this);
		telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		 telephonyManager.listen(telephonyListener,
		 PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
		 
		 // Wi-Fi state is checked only here: the icon shows when the Wi-Fi network is connected
		 // and is removed from the layout otherwise.
		 if (((ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected())
		 {
			 this.wifiIcon.setVisibility(View.VISIBLE);
			 this.wifiIcon.setBackgroundResource(R.drawable.wifi);
		 }
		 else
		 {
			 this.wifiIcon.setVisibility(View.GONE);
		 }
		 updateTime();
		updateCarrier();

		// Register the phone state listener for signal strength changes.
		TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		telephonyManager.listen(phoneStateListener,
				PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
      
		player = MediaPlayer.create(this, R.raw.slidesound);
		// audioManager must be set before onResume calls loadSoundSettings; silentMode starts
		// false, and only loadSoundSettings can set it to true.
		audioManager = (AudioManager) this
				.getSystemService(Context.AUDIO_SERVICE);
		silentMode = false;

		pinButton0 = (Button) findViewById(R.id.pbtn0);
		pinButton1 = (Button) findViewById(R.id.pbtn1);
		pinButton2 = (Button) findViewById(R.id.pbtn2);
		pinButton3 = (Button) findViewById(R.id.pbtn3);
		pinButton4 = (Button) findViewById(R.id.pbtn4);
		pinButton5 = (Button) findViewById(R.id.pbtn5);
		pinButton6 = (Button) findViewById(R.id.pbtn6);
		pinButton7 = (Button) findViewById(R.id.pbtn7);
		pinButton8 = (Button) findViewById(R.id.pbtn8);
		pinButton9 = (Button) findViewById(R.id.pbtn9);
		pinDot1 = (ImageView) findViewById(R.id.pspbtn1);
		pinDot2 = (ImageView) findViewById(R.id.pspbtn2);
		pinDot3 = (ImageView) findViewById(R.id.pspbtn3);
		pinDot4 = (ImageView) findViewById(R.id.pspbtn4);

		pinButton0.setOnClickListener(new KeypadDigit0ClickListener(this));
		pinButton1.setOnClickListener(new KeypadDigit1ClickListener(this));
		pinButton2.setOnClickListener(new KeypadDigit2ClickListener(this));
		pinButton3.setOnClickListener(new KeypadDigit3ClickListener(this));
		pinButton4.setOnClickListener(new KeypadDigit4ClickListener(this));
		pinButton5.setOnClickListener(new KeypadDigit5ClickListener(this));
		pinButton6.setOnClickListener(new KeypadDigit6ClickListener(this));
		pinButton7.setOnClickListener(new KeypadDigit7ClickListener(this));
		pinButton8.setOnClickListener(new KeypadDigit8ClickListener(this));
		pinButton9.setOnClickListener(new KeypadDigit9ClickListener(this));
		cancelButton = (TextView) findViewById(R.id.cancel);
		// The cancel label doubles as a backspace; addPinDigit and rollbackTo switch its text
		// between Delete and Cancel.
		cancelButton.setOnClickListener(new BackspaceClickListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (this.batteryReceiver != null)
			this.unregisterReceiver(this.batteryReceiver);
	}

	@Override
	public boolean onKeyLongPress(int keyCode, KeyEvent event) {

		// Consume every long key press
		return true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pairs with the surfaceView.start call in onResume.
		surfaceView.stop();
	}

	@Override
	public void onResume() {
		super.onResume();
		surfaceView.start();
		updateTime();
		updateCarrier();
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD,
				WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED,
				WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		// Recreates the manager and lock, and disables the keyguard again, each time the activity
		// comes back.
		keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
		 keyguardLock = keyguardManager.newKeyguardLock("LockScreen");
		keyguardLock.disableKeyguard();
		this.prefsEditor.putBoolean("lockscreenisrunning", true);
		this.prefsEditor.commit();
		// From here on settingsPrefs refers to the default preferences, while prefsEditor still
		// writes to the private file.
		this.settingsPrefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		loadSoundSettings();
		
		// A second, local KeyguardLock with the same tag disables the keyguard once more.
		KeyguardManager mgr = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
		KeyguardManager.KeyguardLock lock = mgr.newKeyguardLock("LockScreen");
		lock.disableKeyguard();
	}

}
