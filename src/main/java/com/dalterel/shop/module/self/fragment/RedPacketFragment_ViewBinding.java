/*
 * Binds three views of a RedPacketFragment through ButterKnife. The constructor looks up the
 * RecyclerView, SmartRefreshLayout and TextView by id in the source view and writes them into the
 * fragment's fields, and it fails when a view is missing or of the wrong type. unbind() nulls
 * those fields and drops the target, so it may run only once per binding.
 */
package com.dalterel.shop.module.self.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalterel.shop.R;

public final class RedPacketFragment_ViewBinding implements Unbinder {
  private RedPacketFragment target;

  @UiThread
  public RedPacketFragment_ViewBinding(RedPacketFragment target, View source) {
    this.target = target;

    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.mRvContent, "field 'mRvContent'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.totalRed = Utils.findRequiredViewAsType(source, R.id.totalRed, "field 'totalRed'", TextView.class);
  }

  @Override
  public void unbind() {
    RedPacketFragment target = this.target;
    // A second unbind finds target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mSmartRefresh = null;
    target.totalRed = null;
  }
}
