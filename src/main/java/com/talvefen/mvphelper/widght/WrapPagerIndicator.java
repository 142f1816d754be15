/*
 * MagicIndicator pager indicator that keeps one rounded rectangle, moves it on each scroll
 * callback using the tab position list it was given, and redraws it in the fill colour. Until
 * position data arrives, the rectangle stays at zero size.
 */
package com.talvefen.mvphelper.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * The tab indicator that wraps the selected title in a rounded block of the fill colour, sliding to the
 * next title as the pager scrolls.
 */
public class WrapPagerIndicator extends View implements IPagerIndicator {

    private int fillColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int padding;
    private List<PositionData> positions;

    public WrapPagerIndicator(Context context) {
        super(context);
        // Six dp of padding around the title, e.g. 18 px at density 3; half of it goes above and
        // below.
        padding = (int) (6 * context.getResources().getDisplayMetrics().density);
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(fillColor);
        // Using half the height as the radius rounds the short sides fully into a pill.
        float radius = rect.height() / 2;
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions == null || positions.isEmpty()) {
            return;
        }
        // Both indices are clamped to the last tab, so on the last page next equals current and
        // the block stays put.
        PositionData current = positions.get(Math.min(position, positions.size() - 1));
        PositionData next = positions.get(Math.min(position + 1, positions.size() - 1));
        // Edges slide linearly: current left 100, next left 300 and offset 0.5 give 200 minus
        // padding.
        rect.left = current.mContentLeft - padding + (next.mContentLeft - current.mContentLeft) * positionOffset;
        rect.right = current.mContentRight + padding + (next.mContentRight - current.mContentRight) * positionOffset;
        rect.top = current.mContentTop - padding / 2f;
        rect.bottom = current.mContentBottom + padding / 2f;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        // The list is kept by reference, not copied.
        positions = dataList;
    }
}
