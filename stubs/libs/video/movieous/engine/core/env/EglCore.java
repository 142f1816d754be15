package video.movieous.engine.core.env;

import android.opengl.EGLContext;

/*
 * Stand-in for the movieous SDK's EGL wrapper (not served; no EGL display exists here): keeps the
 * shared context and the window surfaces made from it. Making current and swapping do nothing.
 */
public class EglCore {
    private final EGLContext sharedContext;
    private boolean released;

    public EglCore(EGLContext sharedContext, boolean recordable) {
        this.sharedContext = sharedContext;
    }

    public EglSurface createWindowSurface(Object window) {
        return new EglSurface(window);
    }

    public EGLContext getSharedContext() {
        return sharedContext;
    }

    public void release() {
        released = true;
    }

    public class EglSurface {
        private Object window;

        EglSurface(Object window) {
            this.window = window;
        }

        public void makeCurrent() {
        }

        public boolean swapBuffers() {
            return !released && window != null;
        }

        public void release() {
            window = null;
        }
    }
}
