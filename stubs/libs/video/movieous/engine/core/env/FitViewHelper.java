package video.movieous.engine.core.env;

/*
 * Stand-in for the movieous SDK's view sizing helper (not served): how a preview of one aspect
 * ratio fits a view of another. FIT_CENTER resizes the view to the ratio; CENTER_INSIDE keeps the
 * view and scales the picture inside it.
 */
public class FitViewHelper {

    public enum ScaleType {
        FIT_CENTER,
        CENTER_INSIDE
    }

    private ScaleType scaleType = ScaleType.FIT_CENTER;
    private float aspectRatio;

    public ScaleType getScaleType() {
        return scaleType;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    /** Returns true when the ratio changed, so the view must be laid out again. */
    public boolean setAspectRatio(float ratio) {
        if (ratio <= 0 || ratio == aspectRatio) {
            return false;
        }
        aspectRatio = ratio;
        return true;
    }

    /** The measured size that keeps the ratio (height over width) inside the given size. */
    public int[] measure(int width, int height) {
        if (scaleType != ScaleType.FIT_CENTER || aspectRatio <= 0 || width == 0 || height == 0) {
            return new int[]{width, height};
        }
        if (height > width * aspectRatio) {
            return new int[]{width, (int) (width * aspectRatio)};
        }
        return new int[]{(int) (height / aspectRatio), height};
    }
}
