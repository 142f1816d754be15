package video.movieous.shortvideo.util;

import java.io.File;

/**
 * Makes the folders an output path needs: createDirs / ensureParentDir take a file path (its
 * parent is made; a path ending in '/' is itself a folder), ensureDirectory a folder.
 */
public class DirectoryUtils {

    public static boolean createDirs(String path) {
        if (path == null) {
            return false;
        }
        File dir = path.endsWith(File.separator) ? new File(path) : new File(path).getParentFile();
        return dir == null || dir.isDirectory() || dir.mkdirs();
    }

    public static boolean ensureParentDir(String path) {
        return createDirs(path);
    }

    public static boolean ensureDirectory(String path) {
        if (path == null) {
            return false;
        }
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }
}
