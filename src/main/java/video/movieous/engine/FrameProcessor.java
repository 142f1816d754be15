package video.movieous.engine;

/**
 * Interface for video Texture frame processing
 */
public interface FrameProcessor {
    void resume();

    int processFrame(int texId, int texWidth, int texHeight);

    void setSize(int width, int height);

    void pause();
}
