package video.movieous.engine.render;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import video.movieous.engine.FrameProcessor;

/*
 * Stand-in for the movieous SDK's render pipeline (not served; it runs on an EGL thread that can't
 * be had here). It keeps the input stage, the targets and the frame processor as the SDK does;
 * each render() passes the input's texture through the processor to every target, on the
 * caller's thread and without GL.
 */
public class RenderManager {
    private MediaComponent input;
    private final List<FrameSize> targets = new ArrayList<>();
    private FrameProcessor listener;
    private Object surface;
    private boolean running;
    private int width;
    private int height;
    private int[] scale;
    private int backgroundColor;
    private final Pipeline pipeline = new Pipeline();

    /** The pipeline's read-back: each drawn frame's pixels go to the frame buffer, if one is set. */
    public static class Pipeline {
        private ByteBuffer frameBuffer;

        public void setFrameBuffer(ByteBuffer frameBuffer) {
            this.frameBuffer = frameBuffer;
        }

        public ByteBuffer getFrameBuffer() {
            return frameBuffer;
        }
    }

    private final Overlay overlay = new Overlay();

    /** An image blended over every frame, as raw pixels. */
    public static class Overlay {
        private ByteBuffer overlayBuffer;

        public void setOverlayBuffer(ByteBuffer overlayBuffer) {
            this.overlayBuffer = overlayBuffer;
        }

        public ByteBuffer getOverlayBuffer() {
            return overlayBuffer;
        }
    }

    public RenderManager(MediaComponent input, Object surface) {
        this.input = input;
        this.surface = surface;
    }

    /** An offscreen pipeline: its renderer and surface are given later. */
    public RenderManager() {
        this(null, null);
    }

    public void setFrameProcessor(FrameProcessor processor) {
        setListener(processor);
    }

    public void bindSurface(Object surface, Object sharedContext) {
        this.surface = surface;
    }

    /** The stage that draws the source's frames. */
    public void setRenderer(MediaComponent renderer) {
        input = renderer;
    }

    public void addComponent(FrameSize component) {
        addTarget(component);
    }

    public Overlay getOverlay() {
        return overlay;
    }

    public void setOutputSize(Object surface, int width, int height) {
        if (surface != null) {
            this.surface = surface;
        }
        setSize(width, height);
    }

    public void setViewport(int srcWidth, int srcHeight, int dstWidth, int dstHeight, int scaleType) {
        setScale(srcWidth, srcHeight, dstWidth, dstHeight, scaleType);
    }

    /** Ready to draw: the same as start for this pipeline. */
    public void prepare() {
        start();
    }

    public MediaComponent getInput() {
        return input;
    }

    public Pipeline getPipeline() {
        return pipeline;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public Object getSurface() {
        return surface;
    }

    public void setListener(FrameProcessor listener) {
        this.listener = listener;
    }

    public synchronized void addTarget(FrameSize target) {
        if (target != null && !targets.contains(target)) {
            targets.add(target);
        }
    }

    public synchronized void clearTargets() {
        targets.clear();
    }

    public void attach(Effect effect) {
        addTarget(effect);
    }

    public synchronized void detach(Effect effect) {
        targets.remove(effect);
    }

    public synchronized List<FrameSize> getComponents() {
        return new ArrayList<>(targets);
    }

    public void start() {
        running = true;
        if (listener != null && width > 0) {
            listener.setSize(width, height);
        }
    }

    public boolean isRunning() {
        return running;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setScale(int srcWidth, int srcHeight, int dstWidth, int dstHeight, int scaleType) {
        scale = new int[]{srcWidth, srcHeight, dstWidth, dstHeight, scaleType};
    }

    /** One frame: the input's texture, through the processor, to each target. */
    public void render() {
        if (!running) {
            return;
        }
        int texture = input == null ? 0 : input.getTextureId();
        if (listener != null) {
            texture = listener.processFrame(texture, width, height);
        }
        for (FrameSize target : getComponents()) {
            if (target instanceof MediaComponent) {
                ((MediaComponent) target).onStateChanged(texture, input);
                ((MediaComponent) target).updateFrame();
            } else {
                target.draw();
            }
        }
    }

    public void stop() {
        if (running && listener != null) {
            listener.pause();
        }
        running = false;
    }

    public void release() {
        stop();
        for (FrameSize target : getComponents()) {
            target.release();
        }
        if (input != null) {
            input.destroy();
        }
        surface = null;
    }
}
