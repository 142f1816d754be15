/*
 * Binds a WxDialog's close_tv and title text views to its close and title_tv fields, failing if
 * either view is missing or is not a TextView. unbind sets both fields to null and throws if it is
 * called a second time.
 */
package com.dalterel.shop.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalterel.shop.R;

public class WxDialog_ViewBinding implements Unbinder {
  private WxDialog target;

  @UiThread
  public WxDialog_ViewBinding(WxDialog target, View source) {
    this.target = target;

    target.close = Utils.findRequiredViewAsType(source, R.id.close_tv, "field 'close'", TextView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title, "field 'title_tv'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version, so the dialog's fields still get
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    WxDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.title_tv = null;
  }
}
