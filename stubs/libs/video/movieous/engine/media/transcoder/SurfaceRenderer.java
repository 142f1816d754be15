package video.movieous.engine.media.transcoder;

import android.graphics.SurfaceTexture;

import video.movieous.engine.render.MediaComponent;

/*
 * Stand-in for the movieous SDK's offscreen input stage (not served; it draws the decoded frames
 * with GL): the SurfaceTexture the decoder draws into, the output size, and the time of the frame
 * being drawn.
 */
public class SurfaceRenderer extends MediaComponent {
    private SurfaceTexture surfaceTexture;
    private long timestampUs;

    public void setSize(int width, int height) {
        setRenderSize(width, height);
    }

    public void updateTimestamp(long timestampUs) {
        this.timestampUs = timestampUs;
    }

    public long getTimestamp() {
        return timestampUs;
    }

    public synchronized SurfaceTexture getSurfaceTexture() {
        if (surfaceTexture == null) {
            surfaceTexture = new SurfaceTexture(0);
        }
        return surfaceTexture;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
    }
}
