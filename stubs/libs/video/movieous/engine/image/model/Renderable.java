package video.movieous.engine.image.model;

/*
 * Stand-in for the movieous SDK's image engine (not served): a render input that an overlay layer
 * may be drawn onto.
 */
public interface Renderable {
}
