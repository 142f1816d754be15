package com.dalterel.video.customview;

/**
 * Static notification hooks for a TimeDownView.OnTimeDownListener. Both bodies are empty, so
 * calling either has no effect.
 */
public final class TimeDownCallbacks {
    public static void notifyTick(TimeDownView.OnTimeDownListener listener, int leftTimes) {
    }

    public static void notifyFinish(TimeDownView.OnTimeDownListener listener, int leftTimes) {
    }
}
