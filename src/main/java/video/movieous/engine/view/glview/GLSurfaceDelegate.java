/*
 * Holds the target Surface and the FrameCallback used by the GL layouts, locking a whole-surface
 * canvas before a draw and posting it afterwards. lockCanvas returns null while no Surface is set,
 * which callers treat as the cue to draw normally.
 */
package video.movieous.engine.view.glview;

import android.graphics.Canvas;
import android.view.Surface;

import video.movieous.engine.core.env.FrameCallback;

public class GLSurfaceDelegate {
    private Surface surface;
    private FrameCallback glEnvironment;

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void unlockAndPost(Canvas canvas) {
        if (surface == null || canvas == null) {
            return;
        }

        surface.unlockCanvasAndPost(canvas);
        if (glEnvironment != null) {
            // Notifies the callback only after the frame has been posted to the Surface.
            glEnvironment.onFrameDrawn();
        }
    }


    public void setGLEnvironment(FrameCallback glEnvironment) {
        this.glEnvironment = glEnvironment;
    }

    public Canvas lockCanvas(Canvas canvas) {
        Canvas lockedCanvas = null;

        if (surface != null) {
            // A null dirty rectangle locks the entire surface.
            lockedCanvas = surface.lockCanvas(null);
        }

        return lockedCanvas;
    }
}
