package video.movieous.engine.image;

import java.util.ArrayList;
import java.util.List;

import video.movieous.engine.image.layer.Layer;

/*
 * Stand-in for the movieous SDK's image layer list (not served): the layers in playback order and
 * a selector that finds the layer at a playback position, the one under it, and how far into its
 * span the position is (its weight, 0..1).
 */
public class LayerContainer<T> {
    private final List<Layer<T>> layers = new ArrayList<>();

    public interface LayerSelector<T> {
        Layer<T> layerAt(long position);

        Layer<T> secondaryAt(long position);

        float weightOf(Layer<T> layer, long position);
    }

    public void add(Layer<T> layer) {
        layers.add(layer);
    }

    public List<Layer<T>> getAll() {
        return new ArrayList<>(layers);
    }

    public LayerSelector<T> getSelector() {
        return new LayerSelector<T>() {
            @Override
            public Layer<T> layerAt(long position) {
                Layer<T> found = null;
                for (Layer<T> layer : layers) {
                    if (position >= layer.getStart() && position < layer.getEnd()) {
                        found = layer;
                    }
                }
                return found;
            }

            @Override
            public Layer<T> secondaryAt(long position) {
                Layer<T> top = layerAt(position);
                Layer<T> below = null;
                for (Layer<T> layer : layers) {
                    if (layer != top && position >= layer.getStart() && position < layer.getEnd()) {
                        below = layer;
                    }
                }
                return below;
            }

            @Override
            public float weightOf(Layer<T> layer, long position) {
                long span = layer.getEnd() - layer.getStart();
                return span <= 0 ? 1f : Math.max(0f, Math.min(1f, (position - layer.getStart()) / (float) span));
            }
        };
    }
}
