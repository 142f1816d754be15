package video.movieous.engine;

/**
 * Default bodies of {@link ComposeListener} for callers that take no action on a callback.
 */
public final class ComposeListenerDefaults {

    private ComposeListenerDefaults() {
    }

    /** Progress is only shown by listeners that override it. */
    public static void onComposeProgress(ComposeListener listener, float progress) {
    }
}
