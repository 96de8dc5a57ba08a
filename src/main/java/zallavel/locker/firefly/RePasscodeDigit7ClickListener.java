/*
 * Passes a tap to the confirming pad as digit 7; onCreate attaches it to button pbtn7.
 */
package zallavel.locker.firefly;

import android.view.View;

class RePasscodeDigit7ClickListener implements View.OnClickListener {

    final RePasscodeActivity owner;

    RePasscodeDigit7ClickListener(RePasscodeActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.addDigit(7);
    }
}
