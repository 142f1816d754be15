/*
 * A bar where a drag moves the nearer of two thumbs, with a yellow frame drawn between them.
 * Positions are percents held in CutlineThumb objects; toX and toProgress map them over the width
 * minus one thumb bitmap, so a thumb at 100 still fits inside the view. A touch down picks the
 * thumb, a move sends onProgressChange, and up or cancel sends onStopTrack then onRangeChange.
 */
package com.dalterel.video.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * A bar with two thumbs (start and end of a range), positions in percent (0..100) of its width.
 * Dragging a thumb reports start, progress and stop of the drag, then the new range.
 */
public class RangeSeekBar extends View {
    private final List<CutlineThumb> thumbs;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RangeSeekBarListener listener;
    /**
     * -1 means no drag is active, so moves are ignored until a touch down picks 0 or 1.
     */
    private int movingThumb = -1;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The code reads indexes 0 (start) and 1 (end), so createThumbs must return at least two
        // thumbs.
        thumbs = CutlineThumb.createThumbs(getResources());
        thumbs.get(0).setPosition(0f);
        thumbs.get(1).setPosition(100f);
    }

    public void setRangeSeekBarListener(RangeSeekBarListener listener) {
        this.listener = listener;
    }

    /** Puts a thumb (0 start, 1 end) at a percentage of the bar. */
    public void setThumbProgress(int index, float progress) {
        // Clamps the value to 0..100 but does not check it against the other thumb, and nothing is
        // redrawn until refreshThumbs is called.
        thumbs.get(index).setPosition(Math.max(0f, Math.min(100f, progress)));
    }

    public float getThumbProgress(int index) {
        return thumbs.get(index).getPosition();
    }

    /** Draws the thumbs at their positions again. */
    public void refreshThumbs() {
        invalidate();
    }

    private float toX(float progress) {
        int thumbWidth = CutlineThumb.getFirstBitmapWidth(thumbs);
        // Math.max(1, ...) keeps the span positive before layout. Example: width 500, thumb 20 and
        // progress 50 give 0.5*480 = 240.
        return progress / 100f * Math.max(1, getWidth() - thumbWidth);
    }

    private float toProgress(float x) {
        int thumbWidth = CutlineThumb.getFirstBitmapWidth(thumbs);
        // The inverse of toX, clamped so that touches off the bar give 0 or 100; with width 500
        // and thumb 20, x 240 gives 50.
        return Math.max(0f, Math.min(100f, x * 100f / Math.max(1, getWidth() - thumbWidth)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float progress = toProgress(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float start = thumbs.get(0).getPosition();
                float end = thumbs.get(1).getPosition();
                // Picks the nearer thumb, and a tie picks the start. When both thumbs sit at the
                // same value, a touch at or left of it takes the start. Example: start 20, end 60
                // and a touch at 45 give distances 25 and 15, so the end thumb moves.
                movingThumb = (start == end ? progress <= start : Math.abs(progress - start) <= Math.abs(progress - end)) ? 0 : 1;
                if (listener != null) {
                    listener.onStartTrack(this, movingThumb, progress);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (movingThumb >= 0) {
                    moveThumb(progress);
                    if (listener != null) {
                        listener.onProgressChange(this, movingThumb, thumbs.get(movingThumb).getPosition());
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (movingThumb >= 0 && listener != null) {
                    listener.onStopTrack(this, movingThumb, thumbs.get(movingThumb).getPosition());
                    listener.onRangeChange(this, movingThumb, thumbs.get(movingThumb).getPosition());
                }
                movingThumb = -1;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float progress) {
        if (movingThumb == 0) {
            // The start is capped at the end's position and the end is floored at the start's, so
            // a drag can make them meet but never cross.
            progress = Math.min(progress, thumbs.get(1).getPosition());
        } else {
            progress = Math.max(progress, thumbs.get(0).getPosition());
        }
        thumbs.get(movingThumb).setPosition(progress);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = toX(thumbs.get(0).getPosition());
        // Adds one bitmap width so that the frame reaches the end thumb's right edge.
        float right = toX(thumbs.get(1).getPosition()) + CutlineThumb.getFirstBitmapWidth(thumbs);
        paint.setColor(Color.YELLOW);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        canvas.drawRect(left, 2f, right, getHeight() - 2f, paint);
        for (CutlineThumb thumb : thumbs) {
            canvas.drawBitmap(thumb.getBitmap(), toX(thumb.getPosition()), 0f, null);
        }
    }
}
