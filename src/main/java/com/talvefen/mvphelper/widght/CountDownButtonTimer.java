package com.talvefen.mvphelper.widght;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The countdown of a "get code" button: while it runs the button shows the seconds left followed by the
 * suffix (and is disabled when asked); at the end it shows the finish text, is enabled again and the
 * listener hears of it.
 */
public class CountDownButtonTimer extends CountDownTimer {

    public interface OnFinishListener {
        void onFinish();
    }

    private TextView button;
    private String suffix;
    private String finishText;
    private boolean disableWhileCounting;
    private OnFinishListener onFinishListener;

    public CountDownButtonTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void bindButton(TextView button, String suffix, String finishText, boolean disableWhileCounting) {
        this.button = button;
        this.suffix = suffix;
        this.finishText = finishText;
        this.disableWhileCounting = disableWhileCounting;
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (button != null) {
            button.setText((millisUntilFinished + 999) / 1000 + suffix);
            if (disableWhileCounting) {
                button.setEnabled(false);
            }
        }
    }

    @Override
    public void onFinish() {
        if (button != null) {
            button.setText(finishText);
            button.setEnabled(true);
        }
        if (onFinishListener != null) {
            onFinishListener.onFinish();
        }
    }
}
