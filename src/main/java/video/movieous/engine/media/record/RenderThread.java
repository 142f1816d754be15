/*
 * Runs a dedicated GL thread that draws one texture into a window surface whenever a frame is
 * requested. A single lock guards all shared fields and also carries the handshakes. create()
 * waits until run() has started, setWindow() waits until the thread has rebuilt EGL around the new
 * window, and quit() waits until run() has released its resources. requestFrame() adds to a
 * pending count. The loop draws one frame per count outside the lock and waits on the lock when
 * there is nothing to do.
 */
package video.movieous.engine.media.record;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import video.movieous.engine.core.env.EglCore;
import video.movieous.engine.render.FrameSize;

public final class RenderThread implements Runnable {
    private EglCore eglEnv;
    private EglCore.EglSurface windowSurface;
    private FrameHolder frameHolder;
    private final Object lock = new Object();
    /**
     * A negative value means no texture, and the loop then consumes requests without drawing.
     */
    private int textureId = -1;
    private EGLContext eglContext;

    /**
     * Every request made while the thread is busy is counted and later served; requests are not
     * merged into one.
     */
    private int pendingFrames;
    private Object window;

    private boolean released;
    private boolean windowDirty;

    /**
     * setTexture sets the input texture and draws it at once into the current surface.
     */
    class FrameHolder extends FrameSize {
        void setTexture(int textureId) {
            this.inputTexture = textureId;
            this.draw();
        }
    }

    /**
     * The lock is taken before the thread starts, so run()'s first synchronized block can only
     * enter after wait() releases the lock. Its notify therefore cannot be missed. An interrupt
     * also returns early.
     */
    public static RenderThread create(String name) {
        final RenderThread renderThread = new RenderThread();
        synchronized (renderThread.lock) {
            new Thread(renderThread, TextUtils.isEmpty(name) ? "RenderHandler" : name).start();
            try {
                renderThread.lock.wait();
            } catch (InterruptedException exception) {
                // Ignored.
            }
        }
        return renderThread;
    }

    /**
     * Runs on the render thread while it holds the lock. It tears down and rebuilds the EGL state,
     * drops the window reference, and wakes setWindow(), whose wait ends because windowDirty has
     * already been cleared.
     */
    private void setupEgl() {
        releaseEgl();
        eglEnv = new EglCore(eglContext, false);
        windowSurface = eglEnv.createWindowSurface(window);
        windowSurface.makeCurrent();
        frameHolder = new FrameHolder();
        window = null;
        lock.notifyAll();
    }

    /**
     * Releases the surface and the frame holder before the EglCore they were created from.
     */
    private void releaseEgl() {
        if (windowSurface != null) {
            windowSurface.release();
            windowSurface = null;
        }
        if (frameHolder != null) {
            frameHolder.release();
            frameHolder = null;
        }
        if (eglEnv != null) {
            eglEnv.release();
            eglEnv = null;
        }
    }

    public final void requestFrame() {
        synchronized (lock) {
            if (released) return;
            pendingFrames++;
            lock.notifyAll();
        }
    }

    /**
     * Marks the thread released, then blocks until the final block of run() has freed EGL and
     * called notifyAll.
     */
    public final void quit() {
        synchronized (lock) {
            if (released) return;
            released = true;
            lock.notifyAll();
            try {
                lock.wait();
            } catch (InterruptedException exception) {
                // Ignored.
            }
        }
    }

    @Override
    public final void run() {
        synchronized (lock) {
            released = false;
            windowDirty = false;
            pendingFrames = 0;
            lock.notifyAll();
        }

        while (true) {
            boolean hadPendingFrame;
            synchronized (lock) {
                if (released) {
                    break;
                }

                if (windowDirty) {
                    windowDirty = false;
                    setupEgl();
                }

                // Takes one pending frame while holding the lock, then draws outside it so callers
                // of requestFrame and setWindow are not blocked during GL work.
                hadPendingFrame = pendingFrames > 0;
                if (hadPendingFrame) {
                    pendingFrames--;
                }
            }
            if (hadPendingFrame) {
                // A request is still consumed when EGL has not been set up yet or no texture has
                // been set.
                if (eglEnv != null && textureId >= 0) {
                    windowSurface.makeCurrent();
                    frameHolder.setTexture(textureId);
                    windowSurface.swapBuffers();
                }
            } else {
                synchronized (lock) {
                    try {
                        // The conditions are checked again before waiting, because a request, a
                        // new window or quit may have arrived since the last locked block. Waiting
                        // anyway would miss that notify.
                        if (!released && !windowDirty && pendingFrames == 0) {
                            lock.wait();
                        }
                    } catch (InterruptedException exception) {
                        break;
                    }
                }
            }
        }

        // Setting released makes later calls to requestFrame, quit and setWindow return at once.
        // notifyAll wakes the caller blocked in quit().
        synchronized (lock) {
            released = true;
            releaseEgl();
            lock.notifyAll();
        }
    }

    public final int getTextureId() {
        return textureId;
    }

    /**
     * Throws for any window that is not a Surface, SurfaceTexture or SurfaceHolder. Otherwise it
     * records the EGL context current on the calling thread for EglCore. It then blocks until the
     * render thread has rebuilt EGL on this window, or until the thread is released.
     */
    public final void setWindow(Object window, int textureId) {
        if (!(window instanceof Surface) && !(window instanceof SurfaceTexture) && !(window instanceof SurfaceHolder)) {
            throw new RuntimeException("unsupported window type:" + window);
        }

        synchronized (lock) {
            if (released) {
                return;
            }
            eglContext = EGL14.eglGetCurrentContext();
            this.textureId = textureId;
            this.window = window;
            this.windowDirty = true;
            lock.notifyAll();
            try {
                while (windowDirty && !released) {
                    lock.wait();
                }
            } catch (InterruptedException exception) {
                // Ignored.
            }
        }
    }
}
