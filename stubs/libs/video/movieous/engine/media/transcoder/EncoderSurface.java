package video.movieous.engine.media.transcoder;

import android.view.Surface;

/*
 * Stand-in for the movieous SDK's encoder input surface (not served; it is an EGL window surface):
 * keeps the time of the frame being sent; no EGL swap happens here.
 */
public class EncoderSurface {
    private Surface surface;
    private long presentationTimeNanos;

    public EncoderSurface(Surface surface) {
        this.surface = surface;
    }

    public void setPresentationTime(long nanos) {
        presentationTimeNanos = nanos;
    }

    public long getPresentationTime() {
        return presentationTimeNanos;
    }

    public boolean swapBuffers() {
        return surface != null && surface.isValid();
    }

    public void release() {
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }
}
