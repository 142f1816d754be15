package video.movieous.engine.effect;

/*
 * Stand-in for the movieous SDK's frame adjuster (not served; a GL stage): sized once to the
 * frames it gets (and given an overlay to blend, if any), then hands each texture on (no GL here, so the texture is unchanged).
 */
public class VideoProcessManager {
    private int width;
    private int height;
    private String overlayPath;
    private String maskPath;

    public boolean isConfigured() {
        return width > 0 && height > 0;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An overlay image (and its mask) to blend over each frame, sized for a width x height frame. */
    public void queueOverlay(String overlayPath, String maskPath, int width, int height) {
        this.overlayPath = overlayPath;
        this.maskPath = maskPath;
        setSize(width, height);
    }

    public int process(int texture) {
        return texture;
    }

    public void destroy() {
        width = 0;
        height = 0;
    }
}
