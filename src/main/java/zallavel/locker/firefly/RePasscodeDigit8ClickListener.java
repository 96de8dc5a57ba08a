/*
 * Passes a tap to the confirming pad as digit 8; onCreate attaches it to button pbtn8.
 */
package zallavel.locker.firefly;

import android.view.View;

class RePasscodeDigit8ClickListener implements View.OnClickListener {

    final RePasscodeActivity owner;

    RePasscodeDigit8ClickListener(RePasscodeActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.addDigit(8);
    }
}
