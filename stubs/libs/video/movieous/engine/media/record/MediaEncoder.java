package video.movieous.engine.media.record;

/*
 * Stand-in for the movieous SDK's encoder base (not served; the platform codecs can't run here):
 * an encoder feeds one MediaWriter and tells its listener when it joins, leaves or stops.
 */
public abstract class MediaEncoder {

    public interface Listener {
        void onComponentAdded(MediaEncoder component);

        void onComponentRemoved(MediaEncoder component);

        void onComponentStopped(MediaEncoder component);
    }

    protected final MediaWriter writer;
    protected final Listener listener;

    protected MediaEncoder(MediaWriter writer, Listener listener) {
        this.writer = writer;
        this.listener = listener;
        writer.addEncoder(this);
        if (listener != null) {
            listener.onComponentAdded(this);
        }
    }

    /** The writer has stopped: the encoder leaves. */
    void onWriterStopped() {
        if (listener != null) {
            listener.onComponentRemoved(this);
        }
    }
}
