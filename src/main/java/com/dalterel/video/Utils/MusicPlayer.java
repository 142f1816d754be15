package com.dalterel.video.Utils;

import android.media.MediaPlayer;
import android.util.Log;

/**
 * The one player of the music lists: plays a track's address (one at a time) and tells its
 * listener when the track has played to its end.
 */
public class MusicPlayer {

    public interface PlayListener {
        void onCompletion();
    }

    private static final MusicPlayer INSTANCE = new MusicPlayer();
    private MediaPlayer player;
    private PlayListener listener;

    public static MusicPlayer getInstance() {
        return INSTANCE;
    }

    public void setListener(PlayListener listener) {
        this.listener = listener;
    }

    /** Stops what is playing and plays the address once it is prepared. */
    public void play(String path) {
        stop();
        player = new MediaPlayer();
        player.setOnPreparedListener(MediaPlayer::start);
        player.setOnCompletionListener(mp -> {
            if (listener != null) {
                listener.onCompletion();
            }
        });
        try {
            player.setDataSource(path);
            player.prepareAsync();
        } catch (Exception e) {
            Log.w("MusicPlayer", "play " + path + ": " + e.getMessage());
            stop();
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
