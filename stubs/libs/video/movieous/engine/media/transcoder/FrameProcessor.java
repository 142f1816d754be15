package video.movieous.engine.media.transcoder;

import android.graphics.SurfaceTexture;

/*
 * Stand-in for the movieous SDK's transcoder frame hook (not served): where decoded frames are
 * drawn (a SurfaceTexture, or none for a plain pass-through) and the time of each frame.
 */
public interface FrameProcessor {
    void onFrameTime(long timestampUs);

    SurfaceTexture getSurfaceTexture();
}
