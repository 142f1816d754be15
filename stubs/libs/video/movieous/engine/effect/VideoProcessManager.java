package video.movieous.engine.effect;

/*
 * Stand-in for the movieous SDK's frame adjuster (not served; a GL stage): sized once to the
 * frames it gets, then hands each texture on (no GL here, so the texture is unchanged).
 */
public class VideoProcessManager {
    private int width;
    private int height;

    public boolean isConfigured() {
        return width > 0 && height > 0;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int process(int texture) {
        return texture;
    }

    public void destroy() {
        width = 0;
        height = 0;
    }
}
