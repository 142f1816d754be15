package video.movieous.engine.core.env;

/*
 * Stand-in for the movieous SDK's GL environment (not served): what a source calls when it has a
 * new frame to draw.
 */
public interface RenderRequester {
    void requestRender();
}
