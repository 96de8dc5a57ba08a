/*
 * Second step of setting a PIN: the user retypes the code, and once four digits are in, a match
 * with the intent's "passcode" extra is saved as "PinValue" in the private preferences and the
 * activity finishes. A mismatch shakes the dot row and starts over. Digits and backspace arrive
 * through the listeners attached in onCreate, and the dots are drawn by PasscodeActivity.showDots.
 */
package zallavel.locker.firefly;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.animation.AnimationUtils;

public class RePasscodeActivity extends Activity {
	String enteredPasscode = "";

	void addDigit(int digit) {
		enteredPasscode += digit;
		PasscodeActivity.showDots(this, enteredPasscode.length());
		if (enteredPasscode.length() == 4) {
			// A missing extra never equals the entry, so without it every four-digit entry is
			// rejected.
			if (enteredPasscode.equals(getIntent().getStringExtra("passcode"))) {
				SharedPreferences.Editor editor = getSharedPreferences(
						"zallavel.locker.firefly", MODE_PRIVATE).edit();
				editor.putString("PinValue", enteredPasscode);
				// commit writes synchronously, so the PIN is stored before finish is called.
				editor.commit();
				finish();
			} else {
				findViewById(R.id.pin_step_group).startAnimation(
						AnimationUtils.loadAnimation(this, R.anim.errorpasscode));
				enteredPasscode = "";
				PasscodeActivity.showDots(this, 0);
			}
		}
	}

	void rollbackTo(int length) {
		// Keeps the first length minus one characters, so length must be at least 1. For example,
		// "125" with 3 becomes "12".
		enteredPasscode = enteredPasscode.substring(0, length - 1);
		PasscodeActivity.showDots(this, enteredPasscode.length());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pinpad);
		findViewById(R.id.pbtn0).setOnClickListener(new RePasscodeDigit0ClickListener(this));
		findViewById(R.id.pbtn1).setOnClickListener(new RePasscodeDigit1ClickListener(this));
		findViewById(R.id.pbtn2).setOnClickListener(new RePasscodeDigit2ClickListener(this));
		findViewById(R.id.pbtn3).setOnClickListener(new RePasscodeDigit3ClickListener(this));
		findViewById(R.id.pbtn4).setOnClickListener(new RePasscodeDigit4ClickListener(this));
		findViewById(R.id.pbtn5).setOnClickListener(new RePasscodeDigit5ClickListener(this));
		findViewById(R.id.pbtn6).setOnClickListener(new RePasscodeDigit6ClickListener(this));
		findViewById(R.id.pbtn7).setOnClickListener(new RePasscodeDigit7ClickListener(this));
		findViewById(R.id.pbtn8).setOnClickListener(new RePasscodeDigit8ClickListener(this));
		findViewById(R.id.pbtn9).setOnClickListener(new RePasscodeDigit9ClickListener(this));
		findViewById(R.id.cancel).setOnClickListener(new RePasscodeBackspaceClickListener(this));
	}

}
