package video.movieous.engine.core.env;

import video.movieous.engine.render.MediaComponent;
import video.movieous.engine.render.RenderManager;

/*
 * Stand-in for the movieous SDK's GL environment (not served): a view that holds a render
 * pipeline for one source.
 */
public interface Environment2 extends RenderRequester {
    RenderManager getRenderManager();

    /** Makes the pipeline for this source (a new one when the source changes). */
    void setMediaComponent(MediaComponent component);

    FitViewHelper.ScaleType getScaleType();

    boolean setAspectRatio(float ratio, int width, int height);

    void requestLayout();
}
