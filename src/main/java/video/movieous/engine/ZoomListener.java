package video.movieous.engine;

/**
 * Interface for zoom state change notification
 */
public interface ZoomListener {

    /**
     * Called when the value changes
     *
     * @param value the new value
     */
    void onValueChanged(float value);

    /**
     * Called when the index changes
     *
     * @param index index of a value
     */
    void onIndexChanged(int index);

    /**
     * Message to be displayed to the user
     *
     * @param message Text to be displayed
     */
    void onMessage(String message);

    /**
     * Called when finished.
     */
    void onFinished();
}
