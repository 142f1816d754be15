/*
 * Wraps one MediaPlayer for a file path. It remembers the looping flag and the volume, and setPath
 * applies them to each player it creates. The control methods do nothing while setPath has not
 * left a prepared player.
 */
package video.movieous.engine.media.audioconvert.player;

import android.media.MediaPlayer;

import java.io.IOException;

import video.movieous.engine.util.Logger;

/**
 * Plays the background music of a recording: a file path, looped or not, at a volume.
 */
public class AudioPlayer {
    private static final String TAG = "AudioPlayer";
    private MediaPlayer player;
    private boolean looping;
    private float volume = 1f;

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (player != null) {
            player.setLooping(looping);
        }
    }

    public void setPath(String path) {
        // Any previous player is released first. The new one is prepared synchronously, so this
        // call blocks until the file is ready.
        release();
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.setLooping(looping);
            player.setVolume(volume, volume);
            player.prepare();
        } catch (IOException | RuntimeException e) {
            Logger.error(TAG, "setPath: " + e.getMessage());
            player.release();
            player = null;
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void start() {
        if (player != null) {
            player.start();
        }
    }

    /**
     * Pauses and rewinds instead of calling MediaPlayer.stop, so start can play again from the
     * beginning without another prepare.
     */
    public void stop() {
        if (player != null && player.isPlaying()) {
            player.pause();
            player.seekTo(0);
        }
    }

    public void setVolume(float volume) {
        this.volume = volume;
        if (player != null) {
            player.setVolume(volume, volume);
        }
    }

    public void reset() {
        if (player != null) {
            player.reset();
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
