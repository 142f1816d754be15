package video.movieous.engine.media.transcoder;

/*
 * Stand-in for the movieous SDK's transcoder frame hook given by a renderer (not served).
 */
public interface SurfaceProvider extends FrameProcessor {
}
