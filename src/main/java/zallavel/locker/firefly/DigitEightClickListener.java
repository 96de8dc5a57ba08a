package zallavel.locker.firefly;

import android.view.View;

class DigitEightClickListener implements View.OnClickListener {

    final RePasscodeActivity activity;

    DigitEightClickListener(RePasscodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.addDigit(8);
    }
}
