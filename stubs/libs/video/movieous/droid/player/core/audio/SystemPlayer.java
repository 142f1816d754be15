/*
 * Plays one Uri through android.media.MediaPlayer: setDataSource releases the previous player and
 * prepares asynchronously, reporting prepared, completion and setup errors to the hub when set;
 * position and duration read 0 until prepared.
 */
package video.movieous.droid.player.core.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import video.movieous.droid.player.core.source.MediaSource;
import video.movieous.droid.player.internal.playback.BasePlayer;

/*
 * Stand-in for the movieous player SDK's audio engine on the platform player (not served):
 * plays an address with android.media.MediaPlayer and reports to the event hub.
 */
public class SystemPlayer extends BasePlayer {
    private MediaPlayer mediaPlayer;
    private MediaSource source;

    public SystemPlayer(Context context) {
        super(context);
    }

    public void setDataSource(Uri uri) {
        stopPlayback();
        source = new MediaSource(uri);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            source.setLoaded(true);
            if (listenerMux != null) {
                listenerMux.notifyPrepared();
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            if (listenerMux != null) {
                listenerMux.notifyCompleted();
            }
        });
        try {
            mediaPlayer.setDataSource(context, uri);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            if (listenerMux != null) {
                listenerMux.notifyError(source, e);
            }
        }
    }

    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer == null || !prepared ? 0 : mediaPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return mediaPlayer == null || !prepared ? 0 : mediaPlayer.getDuration();
    }

    @Override
    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }
}
