/*
 * Looks up title_bar_view and base_view in a source view and assigns them, type-checked, to a
 * DalteRelBrowserActivity's fields; unbind clears them again.
 */
package com.dalterel.shop.web;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;

public class DalteRelBrowserActivity_ViewBinding implements Unbinder {
  private DalteRelBrowserActivity target;

  @UiThread
  public DalteRelBrowserActivity_ViewBinding(DalteRelBrowserActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when a view is missing or of the
    // wrong type.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.baseView = Utils.findRequiredViewAsType(source, R.id.base_view, "field 'baseView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DalteRelBrowserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a second unbind hit the check above and throw.
    this.target = null;

    target.mTitleBarView = null;
    target.baseView = null;
  }
}
