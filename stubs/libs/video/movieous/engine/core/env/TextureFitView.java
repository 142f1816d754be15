/*
 * The render manager is rebuilt only when none exists or a different component arrives, and it is
 * sized from the view's current width and height. It is resized whenever the surface changes. Each
 * render request runs it and then paints the gray frame over the surface. Measuring passes the
 * parent's size through the fit helper and keeps the result as the preview size.
 */
package video.movieous.engine.core.env;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

import video.movieous.engine.render.MediaComponent;
import video.movieous.engine.render.RenderManager;

/*
 * Stand-in for the movieous SDK's GL preview view (not served; its EGL thread can't run here): a
 * TextureView that holds the render pipeline of its source, sizes itself to the source's aspect
 * ratio, and shows a plain frame (no camera picture) whenever its surface is there.
 */
public class TextureFitView extends TextureView implements Environment2, TextureView.SurfaceTextureListener {
    private final FitViewHelper fitHelper = new FitViewHelper();
    private RenderManager renderManager;
    private int orientation;
    private int previewWidth;
    private int previewHeight;

    public TextureFitView(Context context) {
        this(context, null);
    }

    public TextureFitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setScaleType(FitViewHelper.ScaleType scaleType) {
        fitHelper.setScaleType(scaleType);
    }

    @Override
    public FitViewHelper.ScaleType getScaleType() {
        return fitHelper.getScaleType();
    }

    /** 0 portrait, 1 landscape. */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getPreviewWidth() {
        return previewWidth;
    }

    public int getPreviewHeight() {
        return previewHeight;
    }

    @Override
    public RenderManager getRenderManager() {
        return renderManager;
    }

    @Override
    public void setMediaComponent(MediaComponent component) {
        if (renderManager == null || renderManager.getInput() != component) {
            renderManager = new RenderManager(component, getSurfaceTexture());
            renderManager.setSize(getWidth(), getHeight());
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
        drawPlainFrame();
    }

    public void release() {
        if (renderManager != null) {
            renderManager.release();
            renderManager = null;
        }
    }

    private void drawPlainFrame() {
        if (!isAvailable()) {
            return;
        }
        Canvas canvas = lockCanvas();
        if (canvas != null) {
            canvas.drawColor(Color.DKGRAY);
            unlockCanvasAndPost(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int[] size = fitHelper.measure(getMeasuredWidth(), getMeasuredHeight());
        previewWidth = size[0];
        previewHeight = size[1];
        setMeasuredDimension(size[0], size[1]);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (renderManager != null) {
            renderManager.setSize(width, height);
        }
        drawPlainFrame();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        if (renderManager != null) {
            renderManager.setSize(width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (renderManager != null) {
            renderManager.stop();
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
