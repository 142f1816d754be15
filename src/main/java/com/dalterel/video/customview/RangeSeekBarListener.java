package com.dalterel.video.customview;

/**
 * Each callback gets the seek bar, the index of the thumb being moved and a progress value.
 */
public interface RangeSeekBarListener {
    void onStartTrack(RangeSeekBar rangeSeekBar, int movingThumbIndex, float progress);

    void onProgressChange(RangeSeekBar rangeSeekBar, int movingThumbIndex, float progress);

    void onStopTrack(RangeSeekBar rangeSeekBar, int movingThumbIndex, float progress);

    void onRangeChange(RangeSeekBar rangeSeekBar, int movingThumbIndex, float progress);
}
