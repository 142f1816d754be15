package video.movieous.engine;

/**
 * Listener of a compose (clips combined into one file): progress, failure with an error code,
 * success with the output path, cancel. It is the SDK's {@link ZoomListener} under the names the
 * app uses, so it can be handed wherever the SDK takes one.
 */
public interface ComposeListener extends ZoomListener {

    void onComposeProgress(float progress);

    void onComposeFailed(int errorCode);

    void onComposeSuccess(String path);

    void onComposeCanceled();

    @Override
    default void onValueChanged(float value) {
        onComposeProgress(value);
    }

    @Override
    default void onIndexChanged(int index) {
        onComposeFailed(index);
    }

    @Override
    default void onMessage(String message) {
        onComposeSuccess(message);
    }

    @Override
    default void onFinished() {
        onComposeCanceled();
    }
}
