package video.movieous.engine.media.transcoder;

import android.graphics.SurfaceTexture;

/*
 * Stand-in for the movieous SDK's default frame hook (not served): frames go through unchanged.
 */
public class PassthroughProcessor implements FrameProcessor {

    @Override
    public void onFrameTime(long timestampUs) {
    }

    @Override
    public SurfaceTexture getSurfaceTexture() {
        return null;
    }
}
