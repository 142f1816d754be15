/*
 * Binds views from SelectTakeAddressActivity's layout into the activity's fields and sends clicks
 * on the back and search-button views to its onclick method. The constructor needs the inflated
 * layout, because each required lookup throws when its view is missing. unbind() later clears
 * those same fields and listeners, and a second call throws.
 */
package com.dalterel.shop.module.cart;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalterel.shop.R;

public final class SelectTakeAddressActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind(). It is null afterwards, which is how
     * unbind() detects a repeated call.
     */
    private SelectTakeAddressActivity target;
    private View backView;
    private View cancelView;

    @UiThread
    public SelectTakeAddressActivity_ViewBinding(SelectTakeAddressActivity target, View source) {
        this.target = target;

        target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", EditText.class);
        target.mBarHeight = Utils.findRequiredView(source, R.id.mBarHeight, "field 'mBarHeight'");
        target.addressList = Utils.findRequiredViewAsType(source, R.id.address_list, "field 'addressList'", RecyclerView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        // The back and search views are kept in fields so unbind() can detach their listeners.
        // Both call the same onclick, so it has to tell them apart by the view passed in.
        backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
        // DebouncingOnClickListener drops repeat taps that arrive in quick succession, so onclick
        // runs once per burst.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        cancelView = Utils.findRequiredView(source, R.id.tv_search_btn, "method 'onclick'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectTakeAddressActivity target = this.target;
        // The field is cleared before any other work, so a second unbind() fails here instead of
        // touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvSearch = null;
        target.mBarHeight = null;
        target.addressList = null;
        target.mSmartRefresh = null;

        // Listeners are removed before the view references are dropped, because the anonymous
        // listeners capture the activity and would otherwise keep it reachable from the views.
        backView.setOnClickListener(null);
        backView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
