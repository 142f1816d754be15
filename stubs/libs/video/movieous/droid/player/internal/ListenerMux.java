package video.movieous.droid.player.internal;

import video.movieous.droid.player.core.source.MediaSource;

/*
 * Stand-in for the movieous player SDK's event hub (not served): the player engine reports
 * prepared, error and finished here, and the hub hands them to the SDK's listener.
 */
public class ListenerMux {

    public static abstract class Listener {
        public abstract boolean isNearEnd(long interval);

        public abstract void onPrepared();

        public abstract void onError(MediaSource mediaSource, Exception e);

        public abstract void onPlaybackFinished();
    }

    private final Listener listener;

    public ListenerMux(Listener listener) {
        this.listener = listener;
    }

    public void notifyPrepared() {
        listener.onPrepared();
    }

    public void notifyError(MediaSource source, Exception e) {
        listener.onError(source, e);
    }

    public void notifyCompleted() {
        listener.onPlaybackFinished();
    }

    public boolean isNearEnd(long interval) {
        return listener.isNearEnd(interval);
    }
}
