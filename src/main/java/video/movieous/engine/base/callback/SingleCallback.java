package video.movieous.engine.base.callback;

/**
 * One result with one extra value, e.g. a video frame and its time.
 */
public interface SingleCallback<T, E> {
    void onSingleCallback(T result, E extra);
}
