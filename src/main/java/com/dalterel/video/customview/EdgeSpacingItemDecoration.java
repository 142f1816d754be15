/*
 * Gives every RecyclerView item the same fixed margins on all four sides. The item at adapter
 * position 0 gets no left or top margin.
 */
package com.dalterel.video.customview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EdgeSpacingItemDecoration extends RecyclerView.ItemDecoration {

     /**
      * Package-private and mutable, so classes in this package can change the margins. The new
      * values take effect on the next layout pass.
      */
     int left, right, top, bottom;

    public EdgeSpacingItemDecoration(int left, int right, int top, int bottom) {
        this.right = right;
        this.left = left;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = left;
        outRect.right = right;
        outRect.bottom = bottom;
        outRect.top = top;
        // 第一个位置不设左边距和上边距
        if (parent.getChildAdapterPosition(view) == 0){
            outRect.left = 0;
            outRect.top = 0;
        }
    }
}
