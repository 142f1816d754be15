/*
 * Sets the two view fields of HomeClassesFragment from a root view when constructed, and unbind
 * sets them back to null. It can unbind only once.
 */
package com.dalterel.shop.module.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalterel.shop.R;

public class HomeClassesFragment_ViewBinding implements Unbinder {
    private HomeClassesFragment target;

    @UiThread
    public HomeClassesFragment_ViewBinding(HomeClassesFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if no view with this id exists or if it is not of the
        // given type. The quoted field name is used in that error message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131296576, "field 'mRecyclerView'", RecyclerView .class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout .class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeClassesFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSmartRefresh = null;
    }
}
