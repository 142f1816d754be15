/*
 * Static file helpers by path. Each reports failure by returning false instead of throwing, and a
 * null path also gives false.
 */
package video.movieous.engine.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers of the SDK: existence, copy and delete by path.
 */
public class FileUtils {

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean copyFile(File src, String dest) {
        // Only an existing regular file is copied. dest is created or truncated, and its parent
        // folder must already exist.
        if (src == null || !src.isFile() || dest == null) {
            return false;
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            // On an I/O error the copy is logged and false is returned, and any partly written
            // dest is left in place.
            Logger.warn("FileUtils", "copyFile: " + e.getMessage());
            return false;
        }
    }

    public static boolean deleteFile(String path) {
        return path != null && new File(path).delete();
    }
}
