/*
 * Places a sticker on the output frame with two target anchors, resolved in a y-up space of width
 * by height. rotation holds degrees, or the default sentinel meaning the sticker turns to follow
 * its anchors. StickerFilter keeps width and height equal to the output size.
 */
package video.movieous.engine.extra.sticker.model;

import android.graphics.PointF;

import java.io.Serializable;

public class StickerTransform implements Serializable {
    public AnchorPoint anchorA;
    public AnchorPoint anchorB;
    //默认是随着贴纸的锚点而旋转
    public float rotation = 2.1474836E09F;
    //目标尺寸
    public int width;
    public int height;

    public PointF getAnchorA() {
        return resolve(anchorA);
    }

    public PointF getAnchorB() {
        return resolve(anchorB);
    }

    /**
     * Ids -1..-4 measure from the top-left, top-right, bottom-left and bottom-right corners, and
     * -5 from the centre, with y counted downward; e.g. height 720, id -1 and y 100 give y 620.
     */
    private PointF resolve(AnchorPoint point) {
        int id = point.id;
        float x = point.x;
        float y = point.y;
        switch (id) {
            case -1:
                return new PointF(x, height - y);
            case -2:
                return new PointF(x + width, height - y);
            case -3:
                return new PointF(x, -y);
            case -4:
                return new PointF(x + width, -y);
            case -5:
                return new PointF(x + width / 2, height / 2 - y);
            default:
                return new PointF(x, y);
        }
    }
}
