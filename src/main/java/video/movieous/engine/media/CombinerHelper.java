/*
 * Offers one static hook that takes a combiner's state and returns without changing it.
 */
package video.movieous.engine.media;

public final class CombinerHelper {
    public static void prepareCombiner(VideoCombiner.CombineState combiner) {
    }
}
