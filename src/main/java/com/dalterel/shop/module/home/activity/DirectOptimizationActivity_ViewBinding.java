/*
 * Looks up the activity's three views by id in the given source view and stores them in its
 * fields. Utils.findRequiredViewAsType fails on a missing id or a view of the wrong type. unbind
 * reverses this by clearing those fields.
 */
package com.dalterel.shop.module.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalterel.shop.widget.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalterel.shop.R;

public class DirectOptimizationActivity_ViewBinding implements Unbinder {
  private DirectOptimizationActivity target;

  @UiThread
  public DirectOptimizationActivity_ViewBinding(DirectOptimizationActivity target, View source) {
    this.target = target;

    target.mRvYouxuan = Utils.findRequiredViewAsType(source, R.id.mRv_youxuan, "field 'mRvYouxuan'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectOptimizationActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvYouxuan = null;
    target.mSmartRefresh = null;
    target.mTitleBarView = null;
  }
}
