/*
 * Fills RemainingDetailFragment's list, refresh layout and hint text fields from the inflated
 * layout, and nulls them on unbind.
 */
package com.dalterel.shop.module.self;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalterel.shop.R;

public class RemainingDetailFragment_ViewBinding implements Unbinder {
    private RemainingDetailFragment target;

    @UiThread
    public RemainingDetailFragment_ViewBinding(RemainingDetailFragment target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent or the view has another type, naming the field
        // in the message.
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        target.hint_view = Utils.findRequiredViewAsType(source, R.id.hint_view, "field 'hint_view'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RemainingDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw instead of running twice.
        this.target = null;

        target.mRvContent = null;
        target.mSmartRefresh = null;
        target.hint_view = null;
    }
}
