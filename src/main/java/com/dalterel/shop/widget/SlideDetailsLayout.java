/*
 * Both children are laid out at full height, the second just below the first, and one shared
 * translation moves them together: offset 0 shows the first, minus the height shows the second.
 * Touch handling intercepts a vertical drag only when the visible child cannot scroll further that
 * way. It then follows the finger and, on release, either switches status or springs back. status,
 * offset and downY are shared between the touch methods and moveTo.
 */
package com.dalterel.shop.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Two pages one above the other: the goods (first child) and, pulled up from its end, the details (second
 * child). Pulling the first page up past its end by a fifth of the height opens the details, pulling the
 * details down from their top closes them; smoothOpen/smoothClose do it from code. The listener hears the
 * new status, the remove listener each offset while the pages move.
 */
public class SlideDetailsLayout extends ViewGroup {

    public enum Status {
        OPEN, CLOSE
    }

    public interface OnSlideDetailsListener {
        void onStatucChanged(Status status);
    }

    public interface OnRemoveListener {
        void onRemove(float offset);
    }

    /**
     * The smallest drag, in pixels, that counts as a scroll rather than a tap.
     */
    private final int touchSlop;
    private Status status = Status.CLOSE;
    private float offset;
    private float downY;
    private OnSlideDetailsListener onSlideDetailsListener;
    private OnRemoveListener onRemoveListener;

    public SlideDetailsLayout(Context context) {
        this(context, null);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSlideDetailsListener(OnSlideDetailsListener listener) {
        onSlideDetailsListener = listener;
    }

    public void setOnRemoveListener(OnRemoveListener listener) {
        onRemoveListener = listener;
    }

    public void smoothOpen(boolean smooth) {
        moveTo(-getHeight(), Status.OPEN, smooth);
    }

    public void smoothClose(boolean smooth) {
        moveTo(0, Status.CLOSE, smooth);
    }

    /**
     * Status changes and the listener is told at once, before any animation ends.
     */
    private void moveTo(float target, Status newStatus, boolean smooth) {
        if (smooth) {
            // Animates over 300 ms from the present offset, so a release mid-drag continues from
            // where the finger left the pages.
            ValueAnimator animator = ValueAnimator.ofFloat(offset, target).setDuration(300);
            animator.addUpdateListener(a -> setOffset((float) a.getAnimatedValue()));
            animator.start();
        } else {
            setOffset(target);
        }
        if (status != newStatus) {
            status = newStatus;
            if (onSlideDetailsListener != null) {
                onSlideDetailsListener.onStatucChanged(newStatus);
            }
        }
    }

    private void setOffset(float value) {
        offset = value;
        // Only the first two children move; any further child stays where it is.
        for (int i = 0; i < getChildCount() && i < 2; i++) {
            getChildAt(i).setTranslationY(value);
        }
        if (onRemoveListener != null) {
            onRemoveListener.onRemove(value);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // Takes the full size the parent offers, whatever the mode, so it needs a bounded height
        // such as a fixed value or match_parent.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        for (int i = 0; i < getChildCount() && i < 2; i++) {
            // With a height of 800, the first child spans 0..800 and the second 800..1600, below
            // the bottom edge until translated up by 800.
            getChildAt(i).layout(0, i * height, r - l, i * height + height);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return false;
        }
        // Nothing is intercepted without a second child, and only move events can start a drag.
        if (ev.getActionMasked() != MotionEvent.ACTION_MOVE || getChildCount() < 2) {
            return false;
        }
        float dy = ev.getY() - downY;
        View current = getChildAt(status == Status.CLOSE ? 0 : 1);
        // When closed, a drag upward past the slop is intercepted once the first page cannot
        // scroll further down; when open, a drag downward once the details are at their top. With
        // a slop of 16, closed, dy -20 at the first page's end starts the drag.
        return status == Status.CLOSE ? dy < -touchSlop && !current.canScrollVertically(1)
                : dy > touchSlop && !current.canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = event.getY() - downY;
        // base is the offset of the current status. The drag adds dy and clamps to [-height, 0],
        // so with a height of 1000, open, a drag of +300 gives offset -700.
        float base = status == Status.CLOSE ? 0 : -getHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                setOffset(Math.max(-getHeight(), Math.min(0, base + dy)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The drag must pass a fifth of the height toward the other status: with a height
                // of 1000 and closed, dy -250 opens, while dy -150 springs back to 0.
                if ((status == Status.CLOSE ? -dy : dy) > getHeight() / 5f) {
                    if (status == Status.CLOSE) smoothOpen(true); else smoothClose(true);
                } else {
                    // Springs back to the current status's offset without changing status, so no
                    // status callback fires.
                    moveTo(base, status, true);
                }
                return true;
            default:
                // Consumes every other event, ACTION_DOWN included, so the moves that follow keep
                // arriving here; downY was already set in onInterceptTouchEvent, which sees the
                // down event first.
                return true;
        }
    }
}
