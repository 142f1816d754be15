/*
 * A main-thread Handler reposts one Runnable every second while the clock runs, and each run reads
 * the elapsed time, writes it to the view and calls the listener. Elapsed time is the total kept
 * from earlier runs plus the time since the last start, read from the monotonic elapsedRealtime
 * clock.
 */
package com.dalterel.video.Utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import java.util.Locale;

/**
 * The recording clock of the audio recorder: counts the time recorded (paused time not counted),
 * shows it as mm:ss in its text view and tells the listener each second.
 */
public class CountdownTimer {

    public interface TickListener {
        void onTick(long millis);
    }

    private final TextView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TickListener listener;
    private long elapsedBefore;
    private long startedAt;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long millis = getElapsed();
            // Minutes are not wrapped: 3725000 ms shows as 62:05.
            view.setText(String.format(Locale.US, "%02d:%02d", millis / 60000, millis / 1000 % 60));
            if (listener != null) {
                listener.onTick(millis);
            }
            if (running) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public CountdownTimer(TextView view) {
        this.view = view;
    }

    public void setListener(TickListener listener) {
        this.listener = listener;
    }

    public long getElapsed() {
        return elapsedBefore + (running ? SystemClock.elapsedRealtime() - startedAt : 0);
    }

    public void start() {
        // A second start while running is ignored, so the tick is not posted twice.
        if (running) {
            return;
        }
        running = true;
        startedAt = SystemClock.elapsedRealtime();
        handler.post(tick);
    }

    public void pause() {
        if (running) {
            // The total is read before running is cleared; otherwise the current stretch would be
            // dropped.
            elapsedBefore = getElapsed();
            running = false;
            handler.removeCallbacks(tick);
        }
    }

    public void stop() {
        pause();
    }

    public void reset() {
        pause();
        elapsedBefore = 0;
        // Runs the tick once directly to show 00:00 and notify with 0; running is false, so it
        // does not repost.
        tick.run();
    }
}
