package video.movieous.droid.player.core.audio;

import android.content.Context;

/*
 * Stand-in for the movieous player SDK's codec-based audio engine (not served), used where the
 * platform player is not compatible; here it plays through the same platform player.
 */
public class MediaCodecPlayer extends SystemPlayer {

    public MediaCodecPlayer(Context context) {
        super(context);
    }
}
