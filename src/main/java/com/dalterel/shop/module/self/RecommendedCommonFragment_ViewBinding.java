/*
 * Fills RecommendedCommonFragment's list, invite-count text and refresh layout fields from the
 * inflated layout, and nulls them on unbind.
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

public class RecommendedCommonFragment_ViewBinding implements Unbinder {
    private RecommendedCommonFragment target;

    @UiThread
    public RecommendedCommonFragment_ViewBinding(RecommendedCommonFragment target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent or the view is of another type, with the field
        // name in the message.
        target.mTabContent = Utils.findRequiredViewAsType(source, R.id.tab_content, "field 'mTabContent'", RecyclerView.class);
        target.Invite_number = Utils.findRequiredViewAsType(source, R.id.Invite_number, "field 'Invite_number'", TextView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendedCommonFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeated unbind throw rather than run again.
        this.target = null;

        target.mTabContent = null;
        target.Invite_number = null;
        target.mSmartRefresh = null;
    }
}
