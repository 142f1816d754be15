/*
 * Subclass of GLPaintView whose four overrides each just call the superclass, so the enable,
 * colour, size and Paint settings behave exactly as in the parent under this package's name.
 */
package video.movieous.engine.view;

import android.graphics.Paint;

import video.movieous.engine.view.glview.GLPaintView;

public class UPaintView extends GLPaintView {
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }

    @Override
    public void setPaintColor(int color) {
        super.setPaintColor(color);
    }

    @Override
    public void setPaintSize(int size) {
        super.setPaintSize(size);
    }

    @Override
    public void setPaint(Paint paint) {
        super.setPaint(paint);
    }
}
