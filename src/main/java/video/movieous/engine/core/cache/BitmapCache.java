package video.movieous.engine.core.cache;

import android.graphics.Bitmap;

/**
 * Bitmaps of stickers by key (a file path or a text), shared by the filters of a source.
 */
public interface BitmapCache {
    Bitmap get(String key);

    void put(String key, Bitmap bitmap);
}
