/*
 * Draws five stars itself from a ten-point path per cell and keeps the rating as a float, which
 * setStarRating and touches both clamp to 1..5. The rating starts at 5 and the view starts
 * editable. Touches map the x position to a whole star count, and only a change from the stored
 * rating redraws and reaches the listener; setStarRating redraws without telling it.
 */
package com.dalterel.shop.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars for a rating (1 to 5): a tap or drag sets it when editable, and the listener hears the new
 * rating.
 */
public class StarBarView extends View {

    public interface OnStarChangeListener {
        void onStarChange(float starNum);
    }

    private static final int STAR_COUNT = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float starRating = STAR_COUNT;
    private boolean editable = true;
    private OnStarChangeListener onStarChangeListener;

    public StarBarView(Context context) {
        this(context, null);
    }

    public StarBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getStarRating() {
        return starRating;
    }

    public void setStarRating(float rating) {
        // A fractional rating such as 3.5 is kept, and onDraw then fills four stars, since star
        // index 3 is below 3.5.
        starRating = Math.max(1, Math.min(STAR_COUNT, rating));
        invalidate();
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setOnStarChangeListener(OnStarChangeListener listener) {
        onStarChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 24 dp per star, five cells wide and one cell high, within the parent's limits.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * STAR_COUNT, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When not editable, or not yet laid out, the touch is not consumed.
        if (!editable || getWidth() == 0) {
            return false;
        }
        // Each fifth of the width is one star, rounded up: on a 500 px view, x 230 gives ceil(2.3)
        // = 3. At x 0 or left of the view the result is 0 or less and is raised to 1; right of the
        // view it is capped at 5.
        float rating = (float) Math.ceil(event.getX() / getWidth() * STAR_COUNT);
        rating = Math.max(1, Math.min(STAR_COUNT, rating));
        if (rating != starRating) {
            starRating = rating;
            invalidate();
            if (onStarChangeListener != null) {
                onStarChangeListener.onStarChange(rating);
            }
        }
        // Every event is consumed while editable, so a drag keeps updating the rating.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) STAR_COUNT;
        // The radius is 90% of half the smaller of cell width and height, so the stars fit even in
        // a short or narrow view.
        float r = Math.min(cell, getHeight()) / 2 * 0.9f;
        for (int i = 0; i < STAR_COUNT; i++) {
            paint.setColor(i < starRating ? Color.parseColor("#F5A623") : Color.parseColor("#DDDDDD"));
            float cx = cell * i + cell / 2, cy = getHeight() / 2f;
            star.reset();
            for (int p = 0; p < 10; p++) {
                // Ten points alternate the outer radius and a 40% inner radius, 36 degrees apart,
                // starting straight up at minus 90 degrees.
                double angle = Math.PI / 5 * p - Math.PI / 2;
                float radius = p % 2 == 0 ? r : r * 0.4f;
                float x = cx + (float) (radius * Math.cos(angle)), y = cy + (float) (radius * Math.sin(angle));
                if (p == 0) star.moveTo(x, y); else star.lineTo(x, y);
            }
            star.close();
            canvas.drawPath(star, paint);
        }
    }
}
