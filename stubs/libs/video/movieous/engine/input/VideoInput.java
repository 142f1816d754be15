/*
 * The first resume, seekTo or setVolume call makes and prepares the player, and looping is set at
 * that moment. Later listener changes still apply through the forwarding lambdas. A later looping
 * change waits until releasePlayer clears the prepared flag.
 */
package video.movieous.engine.input;

import android.content.Context;
import android.net.Uri;

import video.movieous.engine.player.Player;
import video.movieous.engine.player.SystemMediaPlayer;
import video.movieous.engine.render.MediaComponent;
import video.movieous.engine.util.Logger;

/*
 * Stand-in for the movieous SDK's video file input (not served; its decoder-to-texture stage
 * can't run here): the render stage of a video source, playing the file with a player (the
 * platform one unless given). Position and volume come from the player; no picture is drawn.
 */
public class VideoInput extends MediaComponent {
    private final Context context;
    private final Uri uri;
    private Player player;
    private boolean prepared;
    private boolean looping;
    private Player.PreparedListener preparedListener;
    private Player.CompletionListener completionListener;

    public VideoInput(Context context, Uri uri, Player player) {
        this.context = context;
        this.uri = uri;
        this.player = player;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setListeners(Player.PreparedListener prepared, Player.CompletionListener completion) {
        preparedListener = prepared;
        completionListener = completion;
    }

    private Player player() {
        if (player == null) {
            player = new SystemMediaPlayer();
        }
        if (!prepared) {
            prepared = true;
            try {
                player.setLooping(looping);
                player.setPreparedListener(p -> {
                    if (preparedListener != null) {
                        preparedListener.onPrepared(p);
                    }
                });
                player.setCompletionListener(p -> {
                    if (completionListener != null) {
                        completionListener.onCompletion(p);
                    }
                });
                player.setDataSource(context, uri);
                player.prepareAsync();
            } catch (Exception e) {
                Logger.error("VideoInput", "can not play " + uri + ": " + e.getMessage());
            }
        }
        return player;
    }

    public void resume() {
        player().start();
    }

    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void stop() {
        if (player != null && prepared) {
            player.stop();
        }
    }

    public void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
    }

    public int getPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    public void seekTo(int msec) {
        player().seekTo(msec);
    }

    public void setVolume(float left, float right) {
        player().setVolume(left, right);
    }
}
