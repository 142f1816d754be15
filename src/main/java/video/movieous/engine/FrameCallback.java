package video.movieous.engine;

import java.nio.ByteBuffer;

/**
 * Frames arrive as raw buffers with a format code and a nanosecond timestamp. Status codes arrive
 * separately through onStatus.
 */
public interface FrameCallback {

    /**
     * Callback to be invoked when a frame is available.
     *
     * @param buffer         the frame buffer
     * @param formatType     the format type of the buffer
     * @param timestampNanos the timestamp of the frame
     */
    void onFrame(ByteBuffer buffer, int formatType, long timestampNanos);

    /**
     * @param errorCode the status or error code
     */
    void onStatus(int errorCode);
}
