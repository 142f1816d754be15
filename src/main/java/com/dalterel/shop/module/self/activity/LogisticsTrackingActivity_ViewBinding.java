/*
 * Looks up the title bar and the logistics list in the given root view and stores them in the
 * activity's fields, then clears them when unbind is called. unbind can succeed only once, because
 * it nulls target before it clears the fields.
 */
package com.dalterel.shop.module.self.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;

public class LogisticsTrackingActivity_ViewBinding implements Unbinder {
  private LogisticsTrackingActivity target;

  @UiThread
  public LogisticsTrackingActivity_ViewBinding(LogisticsTrackingActivity target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mLogisticsItem = Utils.findRequiredViewAsType(source, R.id.recycle_logistics_item, "field 'mLogisticsItem'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsTrackingActivity target = this.target;
    // A second unbind finds target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mLogisticsItem = null;
  }
}
