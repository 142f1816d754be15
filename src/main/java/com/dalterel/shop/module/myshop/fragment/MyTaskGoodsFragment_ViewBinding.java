/*
 * Binds the single RecyclerView of a MyTaskGoodsFragment, found by a literal numeric id, and
 * clears it again on unbind; unbind throws if called a second time.
 */
package com.dalterel.shop.module.myshop.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class MyTaskGoodsFragment_ViewBinding implements Unbinder {
    private MyTaskGoodsFragment target;

    @UiThread
    public MyTaskGoodsFragment_ViewBinding(MyTaskGoodsFragment target, View source) {
        this.target = target;

        // The view with this id must exist in source and be a RecyclerView, or the lookup fails
        // with an exception.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131297561, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyTaskGoodsFragment target = this.target;
        // Guards against a second unbind, since the first already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
