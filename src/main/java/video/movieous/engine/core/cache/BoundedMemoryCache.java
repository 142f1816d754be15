/*
 * Keeps bitmaps in an LRU map whose size is counted in bytes, so evicting the least recently used
 * entries keeps total pixel memory within the limit given at construction.
 */
package video.movieous.engine.core.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * A memory cache bounded to a number of bytes; the least recently used bitmaps leave first.
 */
public class BoundedMemoryCache implements MemoryCache {
    private final LruCache<String, Bitmap> cache;

    public BoundedMemoryCache(int maxBytes) {
        // A limit below 1 is raised to 1, as LruCache needs a positive size. A 100x100 ARGB_8888
        // bitmap counts 40000 toward it.
        cache = new LruCache<String, Bitmap>(Math.max(1, maxBytes)) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }

    @Override
    public Bitmap get(String key) {
        // A null key is ignored on get and put, because LruCache throws on null keys and values.
        return key == null ? null : cache.get(key);
    }

    @Override
    public void put(String key, Bitmap bitmap) {
        if (key != null && bitmap != null) {
            cache.put(key, bitmap);
        }
    }

    @Override
    public void clear() {
        cache.evictAll();
    }
}
