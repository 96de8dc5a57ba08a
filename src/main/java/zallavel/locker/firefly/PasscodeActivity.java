/*
 * Collects a four-digit passcode on a pin pad. Each digit button's listener receives this
 * activity, and addDigit appends the digit and lights the matching number of dots. On the fourth
 * digit, the code is handed to RePasscodeActivity as the "passcode" extra and this screen
 * finishes.
 */
package zallavel.locker.firefly;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PasscodeActivity extends Activity {
	/**
	 * Holds the digits entered so far as text, and its length drives the dots.
	 */
	String passcode = "";

	/**
	 * light as many of the four dots as there are digits
	 */
	static void showDots(Activity activity, int count) {
		// Dot i is lit when i < count. For example, count 2 lights the first two dots, 0 lights
		// none, and anything above 4 lights all of them.
		int[] dots = { R.id.pspbtn1, R.id.pspbtn2, R.id.pspbtn3, R.id.pspbtn4 };
		for (int i = 0; i < dots.length; i++) {
			activity.findViewById(dots[i]).setBackgroundResource(
					i < count ? R.drawable.psmallcircleon : R.drawable.psmallcircleoff);
		}
	}

	void addDigit(int digit) {
		// Appending an int adds its decimal text: "12" + 3 gives "123".
		passcode += digit;
		showDots(this, passcode.length());
		// Four digits trigger the hand-off. finish() removes this screen, so Back does not return
		// to a partial entry.
		if (passcode.length() == 4) {
			Intent intent = new Intent(this, RePasscodeActivity.class);
			intent.putExtra("passcode", passcode);
			startActivity(intent);
			finish();
		}
	}

	void rollbackTo(int length) {
		// This keeps the first length-1 characters, so length must lie between 1 and
		// passcode.length()+1. For example, "123" with rollbackTo(3) becomes "12".
		passcode = passcode.substring(0, length - 1);
		showDots(this, passcode.length());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pinpad);
		findViewById(R.id.pbtn0).setOnClickListener(new PasscodeDigit0ClickListener(this));
		findViewById(R.id.pbtn1).setOnClickListener(new PasscodeDigit1ClickListener(this));
		findViewById(R.id.pbtn2).setOnClickListener(new PasscodeDigit2ClickListener(this));
		findViewById(R.id.pbtn3).setOnClickListener(new PasscodeDigit3ClickListener(this));
		findViewById(R.id.pbtn4).setOnClickListener(new PasscodeDigit4ClickListener(this));
		findViewById(R.id.pbtn5).setOnClickListener(new PasscodeDigit5ClickListener(this));
		findViewById(R.id.pbtn6).setOnClickListener(new PasscodeDigit6ClickListener(this));
		findViewById(R.id.pbtn7).setOnClickListener(new PasscodeDigit7ClickListener(this));
		findViewById(R.id.pbtn8).setOnClickListener(new PasscodeDigit8ClickListener(this));
		findViewById(R.id.pbtn9).setOnClickListener(new PasscodeDigit9ClickListener(this));
		findViewById(R.id.cancel).setOnClickListener(new PasscodeBackspaceClickListener(this));
	}

}
