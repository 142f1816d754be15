/*
 * notifyZoom is a static zoom hook that never calls its listener.
 */
package video.movieous.engine;

public final class ZoomHelper {

    public static void notifyZoom(final ZoomListener listener,
                                  final float zoom) {
    }
}
