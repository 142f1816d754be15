/*
 * Looks up the gift list screen's title bar, recycler and refresh layout by id in the given source
 * and assigns them to the activity's fields. unbind() nulls those fields again and may run only
 * once.
 */
package com.dalterel.shop.module.self.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalterel.shop.widget.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalterel.shop.R;

public class OrderGiftListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind(); its null state is what makes a second unbind() throw.
   */
  private OrderGiftListActivity target;

  @UiThread
  public OrderGiftListActivity_ViewBinding(OrderGiftListActivity target, View source) {
    this.target = target;

    // A missing view, or one of another class, throws with the quoted field named in the message.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.titleBar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mGiftRecycler = Utils.findRequiredViewAsType(source, R.id.gift_recycler, "field 'mGiftRecycler'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderGiftListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mGiftRecycler = null;
    target.mRefreshLayout = null;
  }
}
