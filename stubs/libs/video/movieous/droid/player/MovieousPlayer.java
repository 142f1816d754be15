package video.movieous.droid.player;

/*
 * Stand-in for the movieous player SDK's global settings (not served): the buffering settings
 * that every player view made afterwards uses.
 */
public class MovieousPlayer {
    private static BufferConfig bufferConfig = new BufferConfig(15000, 50000, 2500, 5000);

    public static void setBufferConfig(BufferConfig config) {
        if (config != null) {
            bufferConfig = config;
        }
    }

    public static BufferConfig getBufferConfig() {
        return bufferConfig;
    }
}
