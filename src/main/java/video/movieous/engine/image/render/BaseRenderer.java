/*
 * Holds the shared state of a renderer that applies a layer, chosen by playback position, to an
 * input object. selectAt asks the container's selector for the layer and its weight at a position,
 * applies it, and then applies the overlay with zero weight when the input is Renderable.
 * setBounds pushes bounds to every layer and to the overlay and stores them, so that setLayers can
 * push them again to a new container. Subclasses supply updateLayers, updateIndex and draw.
 */
package video.movieous.engine.image.render;

import android.graphics.Rect;

import java.util.List;

import video.movieous.engine.image.LayerContainer;
import video.movieous.engine.image.layer.Layer;
import video.movieous.engine.image.model.Renderable;

public abstract class BaseRenderer<T> {

    protected volatile int renderIndex;
    protected T input;
    protected Layer<T> currentLayer;
    protected LayerContainer<T> layers;
    protected Rect bounds = new Rect();
    protected Layer<T> overlay;
    protected boolean enabled = true;
    protected Callback callback;

    public BaseRenderer<T> setInput(T input) {
        this.input = input;
        return this;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void recycleOverlay() {
        if (overlay != null) {
            overlay.recycle();
        }
    }

    public LayerContainer getLayers() {
        return layers;
    }

    public void selectAt(int playbackClockPosition) {
        if (null == layers || !enabled) {
            return;
        }

        final LayerContainer.LayerSelector<T> selector = layers.getSelector();
        final Layer<T> layer = selector.layerAt(playbackClockPosition);

        // When the selector finds no layer, currentLayer keeps its previous value, but the overlay
        // step below still runs.
        if (layer != null) {
            final float weight = selector.weightOf(layer, playbackClockPosition);
            if (layer.isExclusive()) {
                // 独占图层：先将另一个图层以零权重应用
                final Layer<T> second = selector.secondaryAt(playbackClockPosition);
                if (null != second && second != layer) {
                    second.apply(input, 0);
                }
            }
            layer.apply(input, weight);
            currentLayer = layer;
        }
        // The overlay goes after the selected layer, so it is applied last. It is skipped when the
        // renderer is disabled or has no layers, because the method returns earlier.
        if (null != overlay && input instanceof Renderable) {
            overlay.apply(input, 0);
        }
    }

    public void setBounds(int left, int top, int right, int bottom) {
        if (null != layers) {
            final List<Layer<T>> list = layers.getAll();
            for (Layer<T> p : list) {
                p.setBounds(left, top, right, bottom);
            }
        }
        if (null != overlay) {
            overlay.setBounds(left, top, right, bottom);
        }
        // The bounds are stored after the push, so that a later setLayers call can apply them
        // again.
        bounds.set(left, top, right, bottom);
    }

    public void setLayers(LayerContainer layers) {
        this.layers = layers;
        // The default empty Rect is skipped. Stored bounds of 0,0,1280,720 are pushed to every
        // layer of the new container.
        if (bounds.width() > 0 && bounds.height() > 0) {
            setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public abstract void updateLayers(List<Layer<T>> layers);

    public abstract void updateIndex(int renderIndex);

    public abstract void draw();

    public interface Callback {
        void onUpdate();
    }
}
