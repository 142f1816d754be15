package com.dalterel.video.customview;

/**
 * Callback contract for a RangeSeekBar. Implementers must supply onProgressChange and
 * onRangeChange, while onStartTrack and onStopTrack are optional. Those two default to empty hooks
 * in RangeSeekBarCallbacks. Every callback receives the moved thumb's index and its progress.
 */
public interface RangeSeekBarListener {
    default void onStartTrack(RangeSeekBar rangeSeekBar, int movingThumbIndex, float progress) {
        RangeSeekBarCallbacks.onStartTrackDefault(this, rangeSeekBar, movingThumbIndex, progress);
    }

    void onProgressChange(RangeSeekBar rangeSeekBar, int movingThumbIndex, float progress);

    default void onStopTrack(RangeSeekBar rangeSeekBar, int movingThumbIndex, float progress) {
        RangeSeekBarCallbacks.onStopTrackDefault(this, rangeSeekBar, movingThumbIndex, progress);
    }

    void onRangeChange(RangeSeekBar rangeSeekBar, int movingThumbIndex, float progress);
}
