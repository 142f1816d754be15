/*
 * Connects ActivitiesDialog's picture and close fields to views found by ID under the source view,
 * and clears them again on unbind.
 */
package com.dalterel.shop.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalterel.shop.R;

public class ActivitiesDialog_ViewBinding implements Unbinder {
  private ActivitiesDialog target;

  @UiThread
  public ActivitiesDialog_ViewBinding(ActivitiesDialog target, View source) {
    this.target = target;

    // Each lookup throws if its view is missing or is of another type, so the layout must hold
    // both IDs as ImageViews.
    target.ac_pic = Utils.findRequiredViewAsType(source, R.id.ac_pic, "field 'ac_pic'", ImageView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitiesDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ac_pic = null;
    target.close = null;
  }
}
