package video.movieous.engine;

/**
 * Callback for movie recording
 */
public interface RecordCallback {

    /**
     * Called when movie capturing is started
     */
    void onRecordStart();

    /**
     * Called on movie recording progress
     *
     * @param millis     Elapsed milliseconds
     * @param frameCount Number of recorded video frames
     */
    void onProgress(long millis, int frameCount);

    /**
     * Called when movie is finished
     *
     * @param output path of the output movie file
     * @param millis Elapsed milliseconds
     */
    void onComplete(String output, long millis);


    /**
     * Called when movie recording is stopped
     */
    void onRecordStop();
}
