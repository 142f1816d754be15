// Stands for com.alibaba.android.vlayout.layout.GridLayoutHelper (vlayout 1.2.40): items in rows of spanCount columns.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class GridLayoutHelper extends LayoutHelper {

    private final int mSpanCount;
    private boolean mAutoExpand = true;

    public GridLayoutHelper(int spanCount) {
        mSpanCount = Math.max(1, spanCount);
    }

    /** Whether the items of a last, short row widen to fill it. */
    public void setAutoExpand(boolean isAutoExpand) {
        mAutoExpand = isAutoExpand;
    }

    public boolean isAutoExpand() {
        return mAutoExpand;
    }

    @Override
    protected int getColumns() {
        return mSpanCount;
    }
}
