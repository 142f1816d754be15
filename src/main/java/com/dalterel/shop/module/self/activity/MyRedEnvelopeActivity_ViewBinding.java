/*
 * Connects MyRedEnvelopeActivity's four view fields to the views with matching ids under the given
 * root, and clears them again on unbind. Each lookup is required, so a layout without one of these
 * ids fails at construction rather than leaving a field null.
 */
package com.dalterel.shop.module.self.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalterel.shop.R;
import com.dalterel.shop.widget.TitleBarView;

public class MyRedEnvelopeActivity_ViewBinding implements Unbinder {
  private MyRedEnvelopeActivity target;

  @UiThread
  public MyRedEnvelopeActivity_ViewBinding(MyRedEnvelopeActivity target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mTvRedMoney = Utils.findRequiredViewAsType(source, R.id.tv_red_money, "field 'mTvRedMoney'", TextView.class);
    target.mRecycleMytrack = Utils.findRequiredViewAsType(source, R.id.recycle_mytrack, "field 'mRecycleMytrack'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRedEnvelopeActivity target = this.target;
    // Unbinding is one-shot: target is nulled first, so a second call throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mTvRedMoney = null;
    target.mRecycleMytrack = null;
    target.mSmartRefresh = null;
  }
}
