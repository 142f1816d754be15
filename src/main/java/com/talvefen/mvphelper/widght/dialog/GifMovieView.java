/*
 * Draws a spinner: a 270-degree stroked arc whose start angle makes one full turn per second,
 * timed from the first frame drawn. Each onDraw works from the view's current size and asks for
 * the next frame while the view is visible, so the animation needs no separate timer.
 */
package com.talvefen.mvphelper.widght.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The loading animation of the lists and the loading dialog: an arc that turns while the view is shown.
 */
public class GifMovieView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private long start;

    public GifMovieView(Context context) {
        this(context, null);
    }

    public GifMovieView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifMovieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#E8383D"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (start == 0) {
            start = getDrawingTime();
        }
        // The stroke is a tenth of the shorter side, at least 2 px. The bounds are inset by the
        // whole stroke so the arc stays inside the view: a 60x40 view gets a 4 px stroke and
        // bounds from 4,4 to 56,36.
        float stroke = Math.max(2, Math.min(getWidth(), getHeight()) / 10f);
        paint.setStrokeWidth(stroke);
        bounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        // Elapsed milliseconds modulo 1000 map to 0..360 degrees, so 250 ms after start the arc
        // begins at 90 degrees.
        float angle = ((getDrawingTime() - start) % 1000) * 360f / 1000f;
        canvas.drawArc(bounds, angle, 270, false, paint);
        // Only a visible view schedules another frame, and a hidden one stops drawing. start is
        // kept, so the angle still follows the real time elapsed when drawing resumes.
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
