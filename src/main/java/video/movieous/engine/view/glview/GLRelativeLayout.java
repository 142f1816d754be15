/*
 * RelativeLayout that can render itself and its children into a caller-supplied Surface rather
 * than the window. Each draw asks GLSurfaceDelegate for a locked canvas: if one comes back, the
 * frame is drawn there, posted, and reported to the FrameCallback; otherwise the normal canvas is
 * used.
 */
package video.movieous.engine.view.glview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import video.movieous.engine.core.env.FrameCallback;

public class GLRelativeLayout extends RelativeLayout {
    private GLSurfaceDelegate surfaceDelegate;
    // 0: redraw when dirty, 1: redraw continuously
    private int renderMode;

    public GLRelativeLayout(Context context) {
        super(context);
        surfaceDelegate = new GLSurfaceDelegate();
        renderMode = 0;
        installPreDrawListener();
    }

    public GLRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceDelegate = new GLSurfaceDelegate();
        renderMode = 0;
        installPreDrawListener();
    }

    @Override
    public void draw(Canvas canvas) {
        Canvas lockedCanvas = surfaceDelegate.lockCanvas(canvas);

        // Null here means no Surface is set yet, so drawing goes to the window as for any
        // RelativeLayout.
        if (lockedCanvas == null) {
            super.draw(canvas);
        } else {
            super.draw(lockedCanvas);

            surfaceDelegate.unlockAndPost(lockedCanvas);
            // Continuous mode requests another draw right after posting, keeping the Surface fed
            // with frames even when the layout is unchanged.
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
                    // Dirty-only mode invalidates just when the view is dirty; returning true
                    // never cancels the draw pass.
                    if (isDirty() && renderMode == 0) {
                        invalidate();
                    }
                    return true;
                }
            });
        }
    }
}
