// Stands for com.alibaba.android.vlayout.VirtualLayoutManager (vlayout 1.2.40, served only on the
// support library): on androidx, a vertical grid whose spans the DelegateAdapter sets from its helpers.
package com.alibaba.android.vlayout;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class VirtualLayoutManager extends GridLayoutManager {

    public VirtualLayoutManager(Context context) {
        super(context, 1);
    }

    public static class LayoutParams extends RecyclerView.LayoutParams {

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
