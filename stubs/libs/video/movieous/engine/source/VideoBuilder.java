package video.movieous.engine.source;

import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.nio.ByteBuffer;

import video.movieous.engine.FrameCallback;
import video.movieous.engine.FrameProcessor;
import video.movieous.engine.InputSources;
import video.movieous.engine.RecordOptions;
import video.movieous.engine.TimeRange;
import video.movieous.engine.ZoomListener;
import video.movieous.engine.core.env.Environment2;
import video.movieous.engine.input.VideoInput;
import video.movieous.engine.player.Player;
import video.movieous.engine.render.Effect;
import video.movieous.engine.render.MediaComponent;
import video.movieous.engine.render.RenderManager;
import video.movieous.engine.util.BaseUtils;
import video.movieous.engine.util.Logger;

/*
 * Stand-in for the movieous SDK's video file source (not served; its decoder-to-texture input and
 * its encoder can't run here): a source made from a video's Uri. For preview it makes a
 * VideoInput (the file played by a player, no picture drawn) and its render pipeline; for export it
 * keeps the trim range, options, listeners, stickers and filters, and output() reports that no
 * encoder is available here (20101).
 */
public class VideoBuilder extends InputSources.BaseSource {

    public interface ProgressListener {
        void onProgress(long timestampUs);
    }

    private final Uri uri;
    private VideoInput component;
    private Player player;
    private Player.PreparedListener preparedListener;
    private Player.CompletionListener completionListener;
    private int backgroundColor;
    private boolean looping;
    private TimeRange trimRange;
    private RecordOptions options;
    private ZoomListener listener;
    private ProgressListener progressListener;
    private FrameCallback callbacks;
    private FrameProcessor processor;

    public VideoBuilder(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public void setMediaPlayer(Player player) {
        this.player = player;
    }

    public void setPreparedListener(Player.PreparedListener listener) {
        preparedListener = listener;
    }

    public void setCompletionListener(Player.CompletionListener listener) {
        completionListener = listener;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    @Override
    public MediaComponent createComponent(Environment2 environment) {
        if (component == null) {
            component = new VideoInput(BaseUtils.getContext(), uri, player);
            component.setLooping(looping);
            component.setListeners(preparedListener, completionListener);
        }
        return component;
    }

    /** The input stage of this source on the environment. */
    public MediaComponent attachInput(Environment2 environment) {
        MediaComponent input = createComponent(environment);
        environment.setMediaComponent(input);
        return input;
    }

    /** Names the source and chooses its tracks; the source then attaches with attachRenderer. */
    public VideoBuilder addSource(String id, boolean audioEnabled, boolean videoEnabled) {
        setOptions(id, false, false);
        return this;
    }

    public RenderManager attachRenderer(Environment2 environment) {
        RenderManager manager = attach(environment, true);
        if (manager != null) {
            manager.setBackgroundColor(backgroundColor);
        }
        return manager;
    }

    /** The part of the file to export. */
    public void setAudioConfig(TimeRange range) {
        trimRange = range;
    }

    public void setOptions(RecordOptions options) {
        this.options = options;
    }

    public void setListener(ZoomListener listener) {
        this.listener = listener;
    }

    public void setProgressListener(ProgressListener listener) {
        progressListener = listener;
    }

    public void setCallbacks(FrameCallback callbacks) {
        this.callbacks = callbacks;
    }

    public void setProcessor(FrameProcessor processor) {
        this.processor = processor;
    }

    public void addSticker(Effect sticker) {
        addFilter(sticker);
    }

    @Override
    public VideoBuilder addFilter(Effect filter) {
        super.addFilter(filter);
        return this;
    }

    /** Exports the file; no encoder runs here, so the listener is told the output failed. */
    public void output(String outputPath, ByteBuffer frameBuffer) {
        Logger.error("VideoBuilder", "no video encoder available, can not write " + outputPath);
        if (listener != null) {
            listener.onIndexChanged(20101);
        }
    }

    /** Height over width of the video; 16:9 when the file can't be read. */
    @Override
    public float getAspectRatio(Environment2 environment) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(BaseUtils.getContext(), uri);
            float width = Float.parseFloat(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            float height = Float.parseFloat(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            return height / width;
        } catch (RuntimeException e) {
            return 9f / 16f;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
