package video.movieous.engine;

import android.hardware.Camera;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import video.movieous.engine.core.cache.BoundedMemoryCache;
import video.movieous.engine.core.cache.MemoryCache;
import video.movieous.engine.core.env.Environment2;
import video.movieous.engine.core.env.FitViewHelper;
import video.movieous.engine.media.record.Recorder;
import video.movieous.engine.render.Effect;
import video.movieous.engine.render.FrameSize;
import video.movieous.engine.render.MediaComponent;
import video.movieous.engine.render.RenderManager;
import video.movieous.engine.source.VideoBuilder;

public class InputSources {
    /**
     * One cache shared by the filters of every source, bounded to a quarter of the max heap. For
     * example, a 256 MB heap gives 64 MB.
     */
    private static MemoryCache memoryCache = new BoundedMemoryCache((int) (Runtime.getRuntime().maxMemory() / 4));

    /**
     * Creates a surface source from a Uri
     *
     * @param uri Uri of the file
     * @return VideoBuilder instance
     */
    public static VideoBuilder fromUri(Uri uri) {
        return new VideoBuilder(uri);
    }

    public static CameraSource fromCamera(Camera camera, Camera.Size previewSize) {
        return new CameraSource(camera, previewSize);
    }

    public static abstract class BaseSource {
        protected String tag;
        protected boolean mirrorHorizontal;
        protected boolean mirrorVertical;
        protected List<Effect> effects = new ArrayList<>();
        /**
         * Bound to the main looper, so layout requests posted from attach run on the UI thread
         * whichever thread calls attach.
         */
        protected Handler mainHandler = new Handler(Looper.getMainLooper());

        protected BaseSource() {
        }

        /**
         * Adds a filter to the source.
         *
         * @param filter An {@link Effect} instance
         * @return this source
         */
        protected BaseSource addFilter(Effect filter) {
            // Null and already-added filters are ignored, so each effect gets the shared cache
            // once and appears once in the target list.
            if (filter != null && !effects.contains(filter)) {
                filter.setCache(memoryCache);
                effects.add(filter);
            }
            return this;
        }

        /**
         * Attach the source to the {@link Environment2}.
         *
         * @param environment
         * @return the environment's current {@link RenderManager} or null if it has none.
         * @see #attach(Environment2, boolean)
         */
        public RenderManager attachTo(Environment2 environment) {
            // Always stops the previous render manager.
            return attach(environment, true);
        }

        protected BaseSource setOptions(String tag, boolean mirrorHorizontal, boolean mirrorVertical) {
            this.tag = tag;
            this.mirrorHorizontal = mirrorHorizontal;
            this.mirrorVertical = mirrorVertical;
            return this;
        }

        /**
         * Attach the source to the {@link Environment2}.
         *
         * @param environment
         * @param clearRenderManager if true, the previous {@link RenderManager} will be stopped.
         * @return the environment's current {@link RenderManager} or null if it has none.
         */
        public RenderManager attach(Environment2 environment, boolean clearRenderManager) {
            RenderManager previousRenderManger = environment.getRenderManager();
            if (previousRenderManger != null && clearRenderManager)
                previousRenderManger.stop();
            MediaComponent surfaceLoader = createComponent(environment);
            environment.setMediaComponent(surfaceLoader);
            // The manager is read again after setMediaComponent, so targets go to whatever manager
            // the environment holds now.
            RenderManager renderManager = environment.getRenderManager();
            boolean needsLayout = false;
            // With CENTER_INSIDE no aspect ratio is pushed and no layout is posted. Otherwise the
            // returned flag decides whether a layout pass follows.
            if (environment.getScaleType() != FitViewHelper.ScaleType.CENTER_INSIDE) {
                needsLayout = environment.setAspectRatio(getAspectRatio(environment), 0, 0);
            }
            if (renderManager != null) {
                // Targets are rebuilt from scratch in a fixed order: FrameSize, then Recorder when
                // mirroring, then effects in insertion order. start runs only after all targets
                // are added.
                renderManager.clearTargets();
                renderManager.addTarget(new FrameSize());
                if (mirrorHorizontal || mirrorVertical) {
                    // A Recorder is added only when some mirroring is set.
                    Recorder recorder = new Recorder(tag, mirrorHorizontal, mirrorVertical);
                    renderManager.addTarget((FrameSize) recorder);
                }
                for (Effect effect : effects) {
                    renderManager.addTarget(effect);
                }
                renderManager.start();
            }
            // Requested even when the environment has no render manager.
            environment.requestRender();
            if (needsLayout) {
                // Posted to the main thread instead of calling requestLayout directly.
                mainHandler.post(environment::requestLayout);
            }
            return renderManager;
        }

        public abstract MediaComponent createComponent(Environment2 environment);

        public abstract float getAspectRatio(Environment2 environment);
    }
}
