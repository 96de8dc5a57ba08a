/*
 * Passes a tap to the confirming pad as digit 6; onCreate attaches it to button pbtn6.
 */
package zallavel.locker.firefly;

import android.view.View;

class RePasscodeDigit6ClickListener implements View.OnClickListener {

    final RePasscodeActivity owner;

    RePasscodeDigit6ClickListener(RePasscodeActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.addDigit(6);
    }
}
