package com.dalterel.shop.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid whose height is that of all its rows when the list wraps its content, so that a list inside a
 * dialog or a scrolling page shows every item: the grid's auto-measure does this measuring.
 */
public class MeasureGridLayoutManager extends GridLayoutManager {

    public MeasureGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        setAutoMeasureEnabled(true);
    }
}
