/*
 * Only passes its duration and tick interval to CountDownButtonTimer and adds no behaviour of its
 * own.
 */
package com.talvefen.mvphelper.widght;

/**
 * CountDownButtonTimer under another name.
 */
public class CodeCountDownTimer extends CountDownButtonTimer {

    public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
