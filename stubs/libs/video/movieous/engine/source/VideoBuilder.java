package video.movieous.engine.source;

import android.media.MediaMetadataRetriever;
import android.net.Uri;

import video.movieous.engine.InputSources;
import video.movieous.engine.core.env.Environment2;
import video.movieous.engine.render.MediaComponent;
import video.movieous.engine.util.BaseUtils;

/*
 * Stand-in for the movieous SDK's video file source (not served; its decoder-to-texture input
 * can't run here): a source made from a video's Uri; its render stage draws nothing, and its
 * aspect ratio is read from the file's metadata.
 */
public class VideoBuilder extends InputSources.BaseSource {
    private final Uri uri;
    private MediaComponent component;

    public VideoBuilder(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    @Override
    public MediaComponent createComponent(Environment2 environment) {
        if (component == null) {
            component = new MediaComponent();
        }
        return component;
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
