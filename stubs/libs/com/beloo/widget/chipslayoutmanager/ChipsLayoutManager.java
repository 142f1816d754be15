// Stand-in for ChipsLayoutManager com.beloo.widget.chipslayoutmanager.ChipsLayoutManager: lays the items
// out in rows like words in a paragraph, wrapping to a new row when one is full; each item sits in its
// row by its gravity, and the fill-view strategy widens a row's items to fill it. Scrolls vertically.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library, which lays out only the items in view and recycles the rest,
 * onLayoutChildren here binds, measures and attaches every item on each pass. Scrolling then only
 * shifts those attached views.
 */
public class ChipsLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 1;
    public static final int STRATEGY_DEFAULT = 0;
    public static final int STRATEGY_FILL_VIEW = 1;

    private int childGravity = Gravity.CENTER_VERTICAL;
    private IChildGravityResolver gravityResolver;
    private boolean scrollingEnabled = true;
    private int rowStrategy = STRATEGY_DEFAULT;
    private boolean withLastRow;
    private int scrollOffset;
    private int contentHeight;

    private ChipsLayoutManager() {
    }

    public static Builder newBuilder(Context context) {
        return new ChipsLayoutManager().new StrictBuilder();
    }

    public class Builder {
        public Builder setChildGravity(int gravity) {
            childGravity = gravity;
            return this;
        }

        public Builder setScrollingEnabled(boolean isScrollingEnabled) {
            scrollingEnabled = isScrollingEnabled;
            return this;
        }

        public Builder setGravityResolver(IChildGravityResolver resolver) {
            gravityResolver = resolver;
            return this;
        }

        /** Only HORIZONTAL (rows) is laid out. */
        public Builder setOrientation(int orientation) {
            return this;
        }

        public StrictBuilder setRowStrategy(int strategy) {
            rowStrategy = strategy;
            return (StrictBuilder) this;
        }

        public ChipsLayoutManager build() {
            return ChipsLayoutManager.this;
        }
    }

    public class StrictBuilder extends Builder {
        /** Whether the row strategy applies to the last row too. */
        public Builder withLastRow(boolean lastRow) {
            withLastRow = lastRow;
            return this;
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        List<View> row = new ArrayList<>();
        int rowWidth = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int w = outerWidth(view);
            if (!row.isEmpty() && rowWidth + w > width) {
                top += layoutRow(row, top, width - rowWidth, false);
                row.clear();
                rowWidth = 0;
            }
            row.add(view);
            rowWidth += w;
        }
        if (!row.isEmpty()) {
            top += layoutRow(row, top, width - rowWidth, true);
        }
        contentHeight = top + getPaddingBottom();
        int max = Math.max(0, contentHeight - getHeight());
        int offset = Math.min(scrollOffset, max);
        scrollOffset = 0;
        scrollBy(offset);
    }

    private int outerWidth(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
    }

    private int outerHeight(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
    }

    /** Places one row at top; returns its height. */
    private int layoutRow(List<View> row, int top, int spare, boolean lastRow) {
        // Only STRATEGY_FILL_VIEW changes a row here. The library's other row strategies, such as
        // centring a row or spreading its gap, are not declared, and any other value leaves the
        // row packed to the left with its spare width at the end.
        int extra = rowStrategy == STRATEGY_FILL_VIEW && (!lastRow || withLastRow) && spare > 0 ? spare / row.size() : 0;
        int rowHeight = 0;
        for (View view : row) {
            rowHeight = Math.max(rowHeight, outerHeight(view));
        }
        int left = getPaddingLeft();
        for (View view : row) {
            if (extra > 0) {
                view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth() + extra, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), View.MeasureSpec.EXACTLY));
            }
            int w = outerWidth(view);
            int h = outerHeight(view);
            int gravity = gravityResolver != null ? gravityResolver.getItemGravity(getPosition(view)) : childGravity;
            int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
            int y = vertical == Gravity.TOP ? top : vertical == Gravity.BOTTOM ? top + rowHeight - h : top + (rowHeight - h) / 2;
            layoutDecoratedWithMargins(view, left, y, left + w, y + h);
            left += w;
        }
        return rowHeight;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollingEnabled && contentHeight > getHeight();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy);
    }

    private int scrollBy(int dy) {
        int target = Math.max(0, Math.min(scrollOffset + dy, Math.max(0, contentHeight - getHeight())));
        int delta = target - scrollOffset;
        scrollOffset = target;
        offsetChildrenVertical(-delta);
        return delta;
    }
}
