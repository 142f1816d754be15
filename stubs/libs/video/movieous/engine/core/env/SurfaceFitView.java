/*
 * Keeps one render pipeline, rebuilt when setMediaComponent gets a different component, and passes
 * it render requests, surface size changes and stop on surface loss; measuring passes through the
 * helper's fit, and new surfaces are painted dark grey.
 */
package video.movieous.engine.core.env;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import video.movieous.engine.render.MediaComponent;
import video.movieous.engine.render.RenderManager;

/*
 * Stand-in for the movieous SDK's GL preview view on a SurfaceView (not served): holds the render
 * pipeline of its source and shows a plain frame when its surface is created.
 */
public class SurfaceFitView extends SurfaceView implements Environment2, SurfaceHolder.Callback {
    private final FitViewHelper fitHelper = new FitViewHelper();
    private RenderManager renderManager;

    public SurfaceFitView(Context context) {
        this(context, null);
    }

    public SurfaceFitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setScaleType(FitViewHelper.ScaleType scaleType) {
        fitHelper.setScaleType(scaleType);
    }

    @Override
    public FitViewHelper.ScaleType getScaleType() {
        return fitHelper.getScaleType();
    }

    @Override
    public RenderManager getRenderManager() {
        return renderManager;
    }

    @Override
    public void setMediaComponent(MediaComponent component) {
        if (renderManager == null || renderManager.getInput() != component) {
            renderManager = new RenderManager(component, getHolder());
        }
    }

    @Override
    public boolean setAspectRatio(float ratio, int width, int height) {
        return fitHelper.setAspectRatio(ratio);
    }

    @Override
    public void requestRender() {
        if (renderManager != null) {
            renderManager.render();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int[] size = fitHelper.measure(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(size[0], size[1]);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Canvas canvas = holder.lockCanvas();
        if (canvas != null) {
            canvas.drawColor(Color.DKGRAY);
            holder.unlockCanvasAndPost(canvas);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (renderManager != null) {
            renderManager.setSize(width, height);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (renderManager != null) {
            renderManager.stop();
        }
    }
}
