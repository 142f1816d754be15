/*
 * Assigns MitaoDetailFragment's list, refresh layout and hint text view from a given root view,
 * and throws if any of them is missing or of the wrong type. unbind sets the three fields to null
 * and clears target, so a second call throws IllegalStateException.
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

public class MitaoDetailFragment_ViewBinding implements Unbinder {
  private MitaoDetailFragment target;

  @UiThread
  public MitaoDetailFragment_ViewBinding(MitaoDetailFragment target, View source) {
    this.target = target;

    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MitaoDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mSmartRefresh = null;
    target.hint = null;
  }
}
