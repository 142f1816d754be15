/*
 * Shows a countdown number driven by a java.util.Timer. scheduleCountDown sets the start and
 * target counts and schedules a TickTask every interval milliseconds. Each tick posts a message to
 * TickHandler, which on the handler's thread reports to the listener, updates the text with a
 * shrink animation and decrements the count. Becoming invisible or detaching cancels the task, and
 * detaching drops the Timer; a later scheduleCountDown creates a new one.
 */
package com.dalterel.video.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dalterel.video.Utils.DisplayUtils;

import java.util.Timer;
import java.util.TimerTask;

public class TimeDownView extends AppCompatTextView {

    private Timer timer;
    private TickHandler handler;
    private TickTask countTask;
    private OnTimeDownListener listener = null;

    /**
     * Tick period in milliseconds, also the length of each shrink animation.
     */
    private long interval = 1000;
    private int targetCount;
    private int currentCount;
    private int visibleFlag = 1;
    /**
     * No code here changes it, so the view always hides after the last tick.
     */
    private int hideOnFinish = 1;
    ScaleAnimation scaleAnimation;
    private boolean animate = true;

    public TimeDownView(Context context) {
        this(context, null);
    }

    public TimeDownView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTimer();
        this.setTextSize(DisplayUtils.convertSize(context, 60f));
    }

    private void initTimer() {
        if (timer == null) {
            timer = new Timer();
        }
        if (handler == null) {
            handler = new TickHandler();
        }
        this.setGravity(Gravity.CENTER);
        initAnimation();
    }

    private void initAnimation() {
        if (scaleAnimation == null) {
            // Shrinks from full size to 60% around the view centre over one tick period.
            scaleAnimation = new ScaleAnimation(1, 0.6f, 1, 0.6f, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
            scaleAnimation.setDuration(interval);
        }
    }

    private void playAnimation() {
        if (animate) {
            startAnimation(scaleAnimation);
        }
    }

    public void stopAnimation() {
        clearAnimation();
    }

    public void startCountDown(int time) {
        // Counts down to 0 with no initial delay.
        scheduleCountDown(time, 0, 0);
    }

    /**
     * Counts down from start to target, once per interval ms after delay. Calling again while
     * countTask is still set cancels that task and schedules a new TimerTask.
     */
    public void scheduleCountDown(int start, int target, long delay) {
        this.currentCount = start;
        this.targetCount = target;

        if (countTask != null) {
            countTask.cancel();
        }
        countTask = new TickTask();
        // Detaching sets timer to null, and a cancelled Timer cannot accept tasks, so a fresh one
        // is created here.
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(countTask, delay, interval);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            // Stops every task on this Timer and its thread.
            timer.cancel();
            timer = null;
        }
        countTask = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Hidden through the flag, the view skips drawing while keeping its layout space.
        if (visibleFlag == 0) {
            return;
        }
        super.onDraw(canvas);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Any other value cancels the task but keeps the Timer.
        if (visibility == VISIBLE) {
            visibleFlag = 1;
        } else {
            visibleFlag = 0;
            if (countTask != null) {
                countTask.cancel();
                countTask = null;
            }
        }
    }

    public void setOnTimeDownListener(OnTimeDownListener listener) {
        this.listener = listener;
    }

    private class TickTask extends TimerTask {

        @Override
        public void run() {

            // Runs on the Timer thread and only posts; once currentCount drops below targetCount -
            // 1 it stops posting, though the task stays scheduled.
            if (currentCount >= targetCount - 1) {
                Message msg = Message.obtain();
                msg.what = 1;
                handler.sendMessage(msg);
            }
        }
    }

    private class TickHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (listener != null) {
                    // onTick receives the count before this message decrements it.
                    listener.onTick(currentCount);
                }

                // Traced with start 3 and target 0: texts "4", "3", "2" and "1" appear,
                // onFinish(0) fires with "1", then onLastTick(-1) fires and the view hides, and
                // the count settles at -2.
                if (currentCount >= targetCount - 1) {
                    if (currentCount >= targetCount) {
                        setText("" + (currentCount + 1));
                        playAnimation();
                        if (currentCount == targetCount) {
                            if (listener != null) {
                                listener.onFinish(currentCount);
                            }
                        }
                    } else if (currentCount == targetCount - 1) {
                        if (listener != null) {
                            listener.onLastTick(currentCount);
                        }
                        if (hideOnFinish == 1) {
                            visibleFlag = 0;
                        }
                        invalidate();
                    }
                    --currentCount;
                }
            }
        }
    }

    public interface OnTimeDownListener {
        void onTick(int countDown);

        void onLastTick(int countDown);

        void onFinish(int totalTime);
    }
}
