package video.movieous.engine.util;

import java.io.File;

/**
 * Names for SDK objects: a new source id, and the default cache directory of the recorder.
 */
public class Ids {
    private static int lastId;

    public static synchronized String newId() {
        return "source_" + (++lastId);
    }

    public static String defaultDir() {
        return new File(BaseUtils.getContext().getCacheDir(), "movieous").getPath() + File.separator;
    }
}
