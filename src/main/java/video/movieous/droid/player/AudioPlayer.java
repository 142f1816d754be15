/*
 * Wraps one playback backend behind position, duration, pause and stop calls. The constructor
 * picks the system-backed player when the compatibility check passes and the MediaCodec-based one
 * when it fails. Backend events come back through a ListenerMux whose callback is the inner class.
 * That callback answers near-end queries from this wrapper's position and duration, forwards
 * preparation to the backend, stops and resets the source on error, and pauses when playback
 * finishes.
 */
package video.movieous.droid.player;

import android.content.Context;

import androidx.annotation.NonNull;

import video.movieous.droid.player.core.audio.MediaCodecPlayer;
import video.movieous.droid.player.core.audio.SystemPlayer;
import video.movieous.droid.player.core.source.MediaSource;
import video.movieous.droid.player.internal.ListenerMux;
import video.movieous.droid.player.internal.playback.BasePlayer;
import video.movieous.droid.player.util.CompatChecker;

public class AudioPlayer {
    protected ListenerMux listenerMux;
    protected BasePlayer player;
    /**
     * A non-negative value is returned by getDuration without asking the backend; -1 means nothing
     * is cached.
     */
    protected long cachedDuration = -1;
    private class PlayerCallback extends ListenerMux.Listener {
        @Override
        public boolean isNearEnd(long interval) {
            long currentPos = getCurrentPosition();
            long duration = getDuration();
            // Example: position 9500, duration 10000 and interval 1000 give true, since 9500 +
            // 1000 >= 10000; a zero position or a zero or negative duration gives false.
            return currentPos > 0 && duration > 0 && currentPos + interval >= duration;
        }

        @Override
        public void onPrepared() {
            player.onMediaPrepared();
        }

        @Override
        public void onError(MediaSource mediaSource, Exception e) {
            // The player is stopped before the source is reset, and a null source is skipped.
            stop();
            if (mediaSource != null) {
                mediaSource.reset();
            }
        }

        @Override
        public void onPlaybackFinished() {
            pauseForLimit();
        }
    }

    public AudioPlayer(@NonNull Context context) {
        this(context, new CompatChecker());
    }
    public AudioPlayer(@NonNull Context context, @NonNull CompatChecker compatChecker) {
        if (compatChecker.isCompatible(context)) {
            setPlayer(new SystemPlayer(context));
        } else {
            setPlayer(new MediaCodecPlayer(context));
        }
    }

    /**
     * Each call builds a fresh mux with its own callback, so a replacement backend gets a new
     * listener chain.
     */
    protected void setPlayer(BasePlayer player) {
        this.player = player;
        this.listenerMux = new ListenerMux(new PlayerCallback());
        this.player.setListenerMux(listenerMux);
    }

    private void pauseForLimit() {
        pause();
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public long getDuration(){
        if(cachedDuration >= 0) {
            return cachedDuration;
        }
        return player.getDuration();
    }

    public void pause(){
        player.pause();
    }

    public void stop(){
        player.stopPlayback();
    }



}
