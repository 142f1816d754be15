package com.dalterel.video.Utils;

import android.os.SystemClock;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Timer that ticks periodically and tracks the number of elapsed milliseconds.
 */
public abstract class ElapsedTimer {

    //两次调用的时间差
    private final long intervalMillis;

    //Timer定时器
    private Timer timer;

    //Timer定时器的任务  即实现好的 run 方法
    private TimerTask timerTask;

    //开始计时时的开机时间
    private long startTime;

    /**
     * @param intervalMillis 两次调用的时间差
     */
    public ElapsedTimer(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    /**
     * 当到达间隔时间时调用此方法
     *
     * @param elapsedMillis 从开始计时到当前经过的时间
     */
    public abstract void onTick(long elapsedMillis);

    /**
     * 开始记录时长
     */
    public final synchronized ElapsedTimer start() {
        //记录开始时的开机时间
        startTime = SystemClock.elapsedRealtime();
        // A cancelled Timer cannot schedule again, so stop() drops it and this creates a fresh
        // one.
        if (timer == null) {
            timer = new Timer();
        }
        timerTask = new TimerTask() {

            @Override
            public void run() {
                // Runs on the Timer's background thread, not the main thread. The boot clock is
                // unaffected by changes to the wall clock.
                onTick(SystemClock.elapsedRealtime() - startTime);
            }
        };
        if (timer != null && timerTask != null) {
            // The first tick comes after one full interval. With 1000 ms ticks arrive near 1000,
            // 2000, 3000 ms, and fixed-rate scheduling catches up after delays.
            timer.scheduleAtFixedRate(timerTask, intervalMillis, intervalMillis);
        }
        return this;
    }

    /**
     * 销毁 cancel 任务
     */
    public final void stop() {
        if (timer != null) {
            // A cancelled Timer is unusable, so the reference is cleared for start() to rebuild.
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }
}
