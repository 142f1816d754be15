/*
 * Gets a MediaCodec input or output buffer by index. On API 21 (Lollipop) and later it uses the
 * per-index getters; on older releases it indexes the full buffer array.
 */
package video.movieous.engine.media.util;

import android.media.MediaCodec;
import android.os.Build;

import java.nio.ByteBuffer;

public class CodecBuffers {
    public static ByteBuffer getInputBuffer(MediaCodec codec, int index) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return codec.getInputBuffer(index);
        }
        // On older releases the whole array is fetched again on every call.
        return codec.getInputBuffers()[index];
    }

    public static ByteBuffer getOutputBuffer(MediaCodec codec, int index) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return codec.getOutputBuffer(index);
        }
        return codec.getOutputBuffers()[index];
    }
}
