/*
 * Static hooks that take a FrameProcessor. None of them calls the processor, so resize, release
 * and reset have no effect.
 */
package video.movieous.engine;

public final class RenderHelper {

    public static void resize(FrameProcessor processor, int width, int height) {
    }

    // Returns the input texture unchanged.
    public static int apply(FrameProcessor processor, final int inputTexId,
                            final int cubeBuffer,
                            final int textureBuffer) {
        return inputTexId;
    }

    public static void release(FrameProcessor processor) {
    }

    public static void reset(FrameProcessor processor) {
    }

}
