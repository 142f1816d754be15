package video.movieous.engine.render;

/*
 * Stand-in for the movieous SDK's GL renderer (not served; its GL pipeline can't run here): the
 * base of every render target. A target draws its input texture; here drawing only counts the
 * frames handed to it, since no GL context exists.
 */
public class FrameSize {
    protected int inputTexture = -1;
    protected int outputWidth;
    protected int outputHeight;
    protected int frameCount;
    protected boolean released;

    public void setRenderSize(int width, int height) {
        outputWidth = width;
        outputHeight = height;
        onSizeChanged();
    }

    protected void onSizeChanged() {
    }

    public int getFrameWidth() {
        return outputWidth;
    }

    public int getFrameHeight() {
        return outputHeight;
    }

    /** Draws the current input texture. */
    public void draw() {
        if (released) {
            return;
        }
        onPreDraw();
        onDraw();
        frameCount++;
    }

    protected void onPreDraw() {
    }

    protected void onDraw() {
    }

    public int getFrameCount() {
        return frameCount;
    }

    public void release() {
        released = true;
    }
}
