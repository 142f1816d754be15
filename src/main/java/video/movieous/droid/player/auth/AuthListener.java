package video.movieous.droid.player.auth;

/**
 * Told when the player's licence check refuses.
 */
public interface AuthListener {
    void onAuthFailed(String message);
}
