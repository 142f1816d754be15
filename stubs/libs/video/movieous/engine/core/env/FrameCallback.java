package video.movieous.engine.core.env;

/*
 * Stand-in for the movieous SDK's GL environment (not served): told after a frame was posted to
 * the screen.
 */
public interface FrameCallback {
    void onFrameDrawn();
}
