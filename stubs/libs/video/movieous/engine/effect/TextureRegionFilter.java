package video.movieous.engine.effect;

import android.graphics.RectF;

import video.movieous.engine.render.Effect;

/*
 * Stand-in for the movieous SDK's region effect (not served; a GL shader): the part of the frame,
 * in 0..1 of its size, that the effect applies to.
 */
public class TextureRegionFilter extends Effect {
    private RectF region = new RectF(0f, 0f, 1f, 1f);

    public void setRegion(RectF region) {
        if (region != null) {
            this.region = new RectF(region);
        }
    }

    public RectF getRegion() {
        return new RectF(region);
    }
}
