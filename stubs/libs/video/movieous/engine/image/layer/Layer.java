package video.movieous.engine.image.layer;

import android.graphics.Rect;

/*
 * Stand-in for the movieous SDK's image layer (not served; its GL drawing can't run here): one
 * effect over a span of playback time, applied to an input with a weight (0..1), within bounds.
 * An exclusive layer hides the one beneath it.
 */
public abstract class Layer<T> {
    protected final Rect bounds = new Rect();
    private final boolean exclusive;
    private final long start;
    private final long end;

    protected Layer(long start, long end, boolean exclusive) {
        this.start = start;
        this.end = end;
        this.exclusive = exclusive;
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }

    public boolean isExclusive() {
        return exclusive;
    }

    public void setBounds(int left, int top, int right, int bottom) {
        bounds.set(left, top, right, bottom);
    }

    public abstract void apply(T input, float weight);

    public void recycle() {
    }
}
