/*
 * Callback interface for a player's prepared and playback-completed events.
 */
package video.movieous.shortvideo;

public interface PlaybackListener {

    void onCompletion();
    void onPrepared();
}
