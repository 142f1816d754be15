/*
 * The sticker image's own anchor frame: two anchors plus the box size they resolve against, with y
 * growing down so y = height is the bottom edge.
 */
package video.movieous.engine.extra.sticker.model;

import android.graphics.PointF;

import java.io.Serializable;

public class StickerBox implements Serializable {
    public AnchorPoint anchorA;
    public AnchorPoint anchorB;
    //标注框尺寸
    public int width;
    public int height;

    public PointF getAnchorA() {
        return resolve(anchorA);
    }

    public PointF getAnchorB() {
        return resolve(anchorB);
    }

    /**
     * Ids -1..-4 resolve from the top-left, top-right, bottom-left and bottom-right corners, and
     * -5 from the centre, with x and y negated. E.g. width 100, height 50, id -4, x 10, y 5 give
     * (90, 45). width / 2 is integer division.
     */
    private PointF resolve(AnchorPoint point) {
        int id = point.id;
        float x = point.x;
        float y = point.y;
        switch (id) {
            case -1:
                return new PointF(-x, -y);
            case -2:
                return new PointF(width - x, -y);
            case -3:
                return new PointF(-x, height - y);
            case -4:
                return new PointF(width - x, height - y);
            case -5:
                return new PointF(width / 2 - x, height / 2 - y);
            default:
                return new PointF(x, y);
        }
    }
}
