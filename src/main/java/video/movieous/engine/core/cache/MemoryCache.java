package video.movieous.engine.core.cache;

/**
 * A {@link BitmapCache} held in memory that can be emptied.
 */
public interface MemoryCache extends BitmapCache {
    void clear();
}
