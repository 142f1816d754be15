package video.movieous.droid.player.core.source;

import android.net.Uri;

/*
 * Stand-in for the movieous player SDK's media source (not served): the address being played;
 * reset forgets what was loaded, so the next prepare starts again.
 */
public class MediaSource {
    private final Uri uri;
    private boolean loaded;

    public MediaSource(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void reset() {
        loaded = false;
    }
}
