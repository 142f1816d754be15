/*
 * Static facade over MediaUtil for reading media metadata and pulling thumbnail frames from a
 * video, with the frames delivered through the SingleCallback.
 */
package video.movieous.shortvideo;

import android.net.Uri;

import video.movieous.engine.base.callback.SingleCallback;
import video.movieous.engine.media.util.MediaUtil;

public class MediaHelper {
    public static MediaUtil.Metadata getMediaInfo(String uri) {
        return MediaUtil.getMetadata(uri);
    }

    public static void extractFrames(Uri uri, long time, int width, int height, SingleCallback callback) {
        // Takes a single frame at time: count is 1, time is also passed as the duration, and
        // sameTime defaults to true as in the overload below.
        extractFrames(uri, 1, time, time, width, height, true, callback);
    }

    public static void extractFrames(Uri uri, int count, long start, long duration, int width, int height, SingleCallback callback) {
        // Defaults sameTime to true and otherwise forwards every argument unchanged.
        extractFrames(uri, count, start, duration, width, height, true, callback);
    }

    public static void extractFrames(Uri uri, int count, long start, long duration, int width, int height, boolean sameTime, SingleCallback callback) {
        MediaUtil.getVideoThumbs(uri, count, start, duration, width, height, sameTime, callback);
    }
}
