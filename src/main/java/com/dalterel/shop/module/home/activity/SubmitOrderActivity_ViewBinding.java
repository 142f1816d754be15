/*
 * Fills SubmitOrderActivity's nine view fields from the given source view by id and sets them back
 * to null in unbind. Unlike the pay-results binding, it attaches no click listeners, so unbind has
 * nothing else to release. A second unbind throws.
 */
package com.dalterel.shop.module.home.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalterel.shop.R;
import com.dalterel.shop.widget.TitleBarView;

public class SubmitOrderActivity_ViewBinding implements Unbinder {
    private SubmitOrderActivity target;

    @UiThread
    public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target, View source) {
        this.target = target;

        // Each lookup throws if the layout lacks the id or the view has another type, so the
        // layout must contain all nine views.
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        target.mTotalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'mTotalMoney'", TextView.class);
        // The field mTotalMiao is bound to the id total_mitao; the quoted text uses the field name
        // for errors.
        target.mTotalMiao = Utils.findRequiredViewAsType(source, R.id.total_mitao, "field 'mTotalMiao'", TextView.class);
        target.mBtAccount = Utils.findRequiredViewAsType(source, R.id.bt_account, "field 'mBtAccount'", Button.class);
        target.mGoodsSum = Utils.findRequiredViewAsType(source, R.id.goods_sum, "field 'mGoodsSum'", TextView.class);
        target.mShipmentsHint = Utils.findRequiredViewAsType(source, R.id.submit_shipments_hint, "field 'mShipmentsHint'", TextView.class);
        target.mRmb = Utils.findRequiredViewAsType(source, R.id.rmb, "field 'mRmb'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubmitOrderActivity target = this.target;
        // Throws on a second call, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBarView = null;
        target.mRvContent = null;
        target.mSmartRefresh = null;
        target.mTotalMoney = null;
        target.mTotalMiao = null;
        target.mBtAccount = null;
        target.mGoodsSum = null;
        target.mShipmentsHint = null;
        target.mRmb = null;
    }
}
