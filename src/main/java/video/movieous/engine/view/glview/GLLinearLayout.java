/*
 * LinearLayout that can draw itself and its children into a caller-supplied Surface instead of the
 * window. Each draw goes through GLSurfaceDelegate: with a Surface set, the frame is drawn on a
 * locked canvas, posted, and reported to the FrameCallback; without one, drawing falls back to the
 * normal canvas.
 */
package video.movieous.engine.view.glview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import video.movieous.engine.core.env.FrameCallback;

public class GLLinearLayout extends LinearLayout {
    private GLSurfaceDelegate surfaceDelegate;
    // 0: redraw when dirty, 1: redraw continuously
    private int renderMode;

    public GLLinearLayout(Context context) {
        super(context);
        surfaceDelegate = new GLSurfaceDelegate();
        renderMode = 0;
        installPreDrawListener();
    }

    public GLLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceDelegate = new GLSurfaceDelegate();
        renderMode = 0;
        installPreDrawListener();
    }

    @Override
    public void draw(Canvas canvas) {
        Canvas lockedCanvas = surfaceDelegate.lockCanvas(canvas);

        // A null canvas means no Surface has been set, so the layout draws to the window as usual.
        if (lockedCanvas == null) {
            super.draw(canvas);
        } else {
            super.draw(lockedCanvas);

            surfaceDelegate.unlockAndPost(lockedCanvas);
            // Mode 1 schedules the next draw right after posting, so frames keep flowing into the
            // Surface even when nothing in the layout changes.
            if (renderMode == 1) {
                invalidate();
            }
        }
    }

    public void setGLEnvironment(FrameCallback frameCallback) {
        surfaceDelegate.setGLEnvironment(frameCallback);
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public void setSurface(Surface surface) {
        surfaceDelegate.setSurface(surface);
    }

    private void installPreDrawListener() {
        ViewTreeObserver observer = getViewTreeObserver();
        if (observer != null) {
            observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Mode 0 redraws only when something has marked the view dirty; returning true
                    // lets the pending draw pass go ahead.
                    if (isDirty() && renderMode == 0) {
                        invalidate();
                    }
                    return true;
                }
            });
        }
    }
}
