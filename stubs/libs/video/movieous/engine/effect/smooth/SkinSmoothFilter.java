package video.movieous.engine.effect.smooth;

import video.movieous.engine.render.Effect;

/*
 * Stand-in for the movieous SDK's beauty (skin smoothing) filter (not served; a GL shader): keeps
 * its strength, 0 (off) to 1.
 */
public class SkinSmoothFilter extends Effect {
    private float opacity;

    public void setOpacity(float opacity) {
        this.opacity = Math.max(0f, Math.min(1f, opacity));
    }

    public float getOpacity() {
        return opacity;
    }
}
