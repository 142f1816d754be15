package video.movieous.engine.media.transcoder;

import android.graphics.SurfaceTexture;
import android.view.Surface;

/*
 * Stand-in for the movieous SDK's decoder output surface (not served; its GL copy to the encoder
 * can't run here): the decoder draws into the processor's SurfaceTexture (or an own one); each
 * frame waits for it to arrive and tells the processor its time.
 */
public class RenderSurface implements SurfaceTexture.OnFrameAvailableListener {
    private final FrameProcessor processor;
    private final SurfaceTexture surfaceTexture;
    private final Surface surface;
    private final Object frameLock = new Object();
    private boolean frameAvailable;

    public RenderSurface(FrameProcessor processor) {
        this.processor = processor;
        SurfaceTexture texture = processor.getSurfaceTexture();
        surfaceTexture = texture != null ? texture : new SurfaceTexture(0);
        surfaceTexture.setOnFrameAvailableListener(this);
        surface = new Surface(surfaceTexture);
    }

    public Surface getSurface() {
        return surface;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        synchronized (frameLock) {
            frameAvailable = true;
            frameLock.notifyAll();
        }
    }

    /** Waits up to 2.5 s for the decoder's next frame. */
    public void awaitNewImage() {
        synchronized (frameLock) {
            long deadline = System.currentTimeMillis() + 2500;
            while (!frameAvailable && System.currentTimeMillis() < deadline) {
                try {
                    frameLock.wait(100);
                } catch (InterruptedException e) {
                    return;
                }
            }
            frameAvailable = false;
        }
    }

    public void drawImage(long timestampNanos) {
        processor.onFrameTime(timestampNanos / 1000);
    }

    public void release() {
        surface.release();
    }
}
