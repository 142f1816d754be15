/*
 * Holds a template's components in draw order; StickerFilter builds one sticker per entry.
 */
package video.movieous.engine.extra.sticker.model;

import java.io.Serializable;
import java.util.List;

public class StickerTemplate implements Serializable {
    public List<StickerComponent> components;

    /**
     * Linear search that returns the first component with the id, or null if none matches.
     */
    public StickerComponent findComponent(long id) {
        for (StickerComponent component : components) {
            if (component.id == id) {
                return component;
            }
        }
        return null;
    }
}
