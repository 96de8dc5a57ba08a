package zallavel.locker.firefly;

import android.view.View;

class DigitSevenClickListener implements View.OnClickListener {

    final RePasscodeActivity activity;

    DigitSevenClickListener(RePasscodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.addDigit(7);
    }
}
