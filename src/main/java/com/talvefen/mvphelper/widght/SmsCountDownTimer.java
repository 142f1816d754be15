/*
 * Renames CountDownButtonTimer's binding and listener: bindView forwards to bindButton, and the
 * class's own listener type is adapted to the parent's.
 */
package com.talvefen.mvphelper.widght;

import android.widget.TextView;

/**
 * CountDownButtonTimer with its own names: bindView, and a listener told onCountDownFinish.
 */
public class SmsCountDownTimer extends CountDownButtonTimer {

    public interface OnFinishListener {
        void onCountDownFinish();
    }

    public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void bindView(TextView view, String suffix, String finishText, boolean disableWhileCounting) {
        bindButton(view, suffix, finishText, disableWhileCounting);
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        // The method reference reads the listener at once, so it must not be null.
        super.setOnFinishListener(onFinishListener::onCountDownFinish);
    }
}
