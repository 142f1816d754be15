/*
 * Holds the ButterKnife bindings for MyCollectActivity. The constructor fills the list, refresh
 * layout and title bar fields from the root view and fails on a missing or mistyped view, and
 * unbind nulls them once.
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

public class MyCollectActivity_ViewBinding implements Unbinder {
  private MyCollectActivity target;

  @UiThread
  public MyCollectActivity_ViewBinding(MyCollectActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view is not of the
    // given class.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_mycollect_content, "field 'mRvContent'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh_mycollect, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns a repeated unbind into the IllegalStateException above instead
    // of a silent no-op.
    this.target = null;

    target.mRvContent = null;
    target.mSmartRefresh = null;
    target.mTitleBarView = null;
  }
}
