/*
 * A point whose id tells StickerBox and StickerTransform which corner, or the centre, x and y are
 * measured from; any id outside -1..-5 means plain coordinates.
 */
package video.movieous.engine.extra.sticker.model;

import android.graphics.PointF;

import java.io.Serializable;

public class AnchorPoint extends PointF implements Serializable {
    public int id;

    @Override
    public String toString() {
        return "AnchorPoint{" +
                "id=" + id +
                ", x=" + x +
                ", y=" + y +
                '}';
    }

    public AnchorPoint() {
    }

    public AnchorPoint(int id, int x, int y) {
        this.id = id;
        this.x = x;
        this.y = y;
    }
}
