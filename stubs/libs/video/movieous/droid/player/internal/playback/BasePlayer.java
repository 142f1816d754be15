package video.movieous.droid.player.internal.playback;

import android.content.Context;

import video.movieous.droid.player.internal.ListenerMux;

/*
 * Stand-in for the movieous player SDK's playback engine base (not served): position and length
 * in ms, pause and stop, and the hub its events go to.
 */
public abstract class BasePlayer {
    protected final Context context;
    protected ListenerMux listenerMux;
    protected boolean prepared;

    protected BasePlayer(Context context) {
        this.context = context;
    }

    public void setListenerMux(ListenerMux listenerMux) {
        this.listenerMux = listenerMux;
    }

    public void onMediaPrepared() {
        prepared = true;
    }

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract void pause();

    public abstract void stopPlayback();
}
