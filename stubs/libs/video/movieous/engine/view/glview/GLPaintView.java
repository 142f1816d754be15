package video.movieous.engine.view.glview;

import android.graphics.Color;
import android.graphics.Paint;

/*
 * Stand-in for the movieous SDK's doodle layer (not served; it draws with GL): the brush the user
 * paints over a video with, and whether painting is on.
 */
public class GLPaintView {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean enabled;

    public GLPaintView() {
        paint.setColor(Color.RED);
        paint.setStrokeWidth(8f);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setPaintColor(int color) {
        paint.setColor(color);
    }

    public void setPaintSize(int size) {
        paint.setStrokeWidth(size);
    }

    public void setPaint(Paint paint) {
        if (paint != null) {
            this.paint = paint;
        }
    }

    public Paint getPaint() {
        return paint;
    }
}
