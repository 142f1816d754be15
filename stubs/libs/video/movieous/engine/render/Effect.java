package video.movieous.engine.render;

import video.movieous.engine.core.cache.BitmapCache;
import video.movieous.engine.core.cache.MemoryCache;

/*
 * Stand-in for the movieous SDK's GL filter (not served): a stage between a source and the
 * screen, holding the shared bitmap cache its stickers use.
 */
public class Effect extends MediaComponent {
    protected BitmapCache bitmapCache;

    public void setCache(MemoryCache cache) {
        setBitmapCache(cache);
    }

    public void setBitmapCache(BitmapCache bitmapCache) {
        this.bitmapCache = bitmapCache;
    }
}
