package video.movieous.droid.player.util;

import android.content.Context;

/*
 * Stand-in for the movieous player SDK's device check (not served): whether the platform's own
 * media player can play here, else the SDK's codec player is used.
 */
public class CompatChecker {

    public boolean isCompatible(Context context) {
        return true;
    }
}
