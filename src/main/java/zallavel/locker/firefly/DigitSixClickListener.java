package zallavel.locker.firefly;

import android.view.View;

class DigitSixClickListener implements View.OnClickListener {

    final RePasscodeActivity activity;

    DigitSixClickListener(RePasscodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.addDigit(6);
    }
}
