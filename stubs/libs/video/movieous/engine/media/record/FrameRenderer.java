package video.movieous.engine.media.record;

import video.movieous.engine.RecordOptions;

/*
 * Stand-in for the movieous SDK's video encoder input (not served; the GL encoder surface can't
 * be had here): takes the texture of each preview frame and counts it into the writer.
 */
public class FrameRenderer extends MediaEncoder {
    private final RecordOptions options;
    private int textureId = -1;

    public FrameRenderer(MediaWriter writer, Listener listener, RecordOptions options) {
        super(writer, listener);
        this.options = options;
    }

    public int getTextureId() {
        return textureId;
    }

    public void setTextureId(int textureId) {
        this.textureId = textureId;
    }

    /** Encodes the current texture as the next frame. */
    public void renderFrame() {
        writer.onFrameWritten();
    }
}
