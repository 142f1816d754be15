/*
 * Binds CommentsListActivity's list, refresh layout and title bar to its fields by id; each is
 * required, so a missing id throws with the given description. No clicks are bound, so unbind only
 * clears the target and the three fields and throws if called again.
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

public class CommentsListActivity_ViewBinding implements Unbinder {
  private CommentsListActivity target;

  @UiThread
  public CommentsListActivity_ViewBinding(CommentsListActivity target, View source) {
    this.target = target;

    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.mRvContent, "field 'mRvContent'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentsListActivity target = this.target;
    // Clearing target before the fields turns a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mSmartRefresh = null;
    target.mTitleBarView = null;
  }
}
