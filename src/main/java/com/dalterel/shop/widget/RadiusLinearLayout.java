/*
 * Clips a LinearLayout's own drawing to a rounded rectangle the size of the view, with the corner
 * radius read from XML or set in code. The path is rebuilt from the current size and radius on
 * each draw.
 */
package com.dalterel.shop.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.talvefen.mvphelper.utils.DensityUtils;
import com.dalterel.shop.R;

public class RadiusLinearLayout extends LinearLayout {

    private Context context;

    private float radius;
    private Path path;
    private RectF rect;

    public RadiusLinearLayout(Context context) {
        this(context, null);
    }

    public RadiusLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        readAttributes(attrs);
        init();
    }

    private void readAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadiusLinearLayout);
            // Index 0 is the first attribute of the styleable; without attrs the radius stays 0,
            // giving square corners.
            radius = typedArray.getDimension(0, DensityUtils.dp2px(3));
            typedArray.recycle();
        }
    }

    private void init() {
        rect = new RectF();

        // A layout with no background normally skips onDraw; giving it one makes onDraw, and so
        // the clip, run.
        if (getBackground() == null) {
            setBackgroundColor(0xFFFFFF);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        rect.top = 0;
        rect.left = 0;
        rect.right = width;
        rect.bottom = height;
        canvas.clipPath(getPath());
        super.onDraw(canvas);
    }

    private Path getPath() {
        if (path == null) {
            path = new Path();
        }
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CCW);
        return path;
    }

    public void setRadius(float radius) {
        this.radius = radius;
        // Only forces a new Path; nothing here redraws, so the new radius shows on the next draw.
        path = null;
    }
}
