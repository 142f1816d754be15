/*
 * Wires FillLogisticsActivity's three annotated fields to their views by id and clears them again
 * in unbind. findRequiredViewAsType throws when a view is missing from the layout or has a
 * different type, so the layout and the fields must stay in step. unbind may run only once per
 * binding.
 */
package com.dalterel.shop.module.self.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;

public class FillLogisticsActivity_ViewBinding implements Unbinder {
  private FillLogisticsActivity target;

  @UiThread
  public FillLogisticsActivity_ViewBinding(FillLogisticsActivity target, View source) {
    this.target = target;

    target.mEtLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.et_logistics_company, "field 'mEtLogisticsCompany'", EditText.class);
    target.mEtLogisticsId = Utils.findRequiredViewAsType(source, R.id.et_logistics_id, "field 'mEtLogisticsId'", EditText.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FillLogisticsActivity target = this.target;
    // target is nulled right after this check, so a second unbind call fails here instead of
    // silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtLogisticsCompany = null;
    target.mEtLogisticsId = null;
    target.mTitleBarView = null;
  }
}
