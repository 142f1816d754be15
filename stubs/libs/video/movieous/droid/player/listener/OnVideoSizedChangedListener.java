package video.movieous.droid.player.listener;

/*
 * Stand-in for the movieous player SDK's size listener (not served): the video's size once known,
 * with the width/height ratio it had before.
 */
public interface OnVideoSizedChangedListener {
    void onVideoSizeChanged(int width, int height, float previousWidthHeightRatio);
}
