package com.dalterel.video.customview;

/**
 * Static targets for RangeSeekBarListener's default start-track and stop-track methods. Both
 * bodies are empty, so those defaults do nothing.
 */
public final class RangeSeekBarCallbacks {
    public static void onStartTrackDefault(RangeSeekBarListener onRangeSeekBarListener, RangeSeekBar rangeSeekBar, int movingThumbIndex, float progress) {
    }

    public static void onStopTrackDefault(RangeSeekBarListener onRangeSeekBarListener, RangeSeekBar rangeSeekBar, int movingThumbIndex, float progress) {
    }
}
