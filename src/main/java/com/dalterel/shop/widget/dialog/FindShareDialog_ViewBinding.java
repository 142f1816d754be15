/*
 * Binds FindShareDialog's close TextView by ID and nulls it on unbind; the share view is not bound
 * here.
 */
package com.dalterel.shop.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalterel.shop.R;

public class FindShareDialog_ViewBinding implements Unbinder {
  private FindShareDialog target;

  @UiThread
  public FindShareDialog_ViewBinding(FindShareDialog target, View source) {
    this.target = target;

    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindShareDialog target = this.target;
    // target is cleared before the field, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
  }
}
