/*
 * Binds CouponReceiveDialog's RecyclerView field and routes clicks on the close view to the
 * dialog's onClick; unbind undoes both.
 */
package com.dalterel.shop.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalterel.shop.R;

public class CouponReceiveDialog_ViewBinding implements Unbinder {
  private CouponReceiveDialog target;

  private View viewClose;

  @UiThread
  public CouponReceiveDialog_ViewBinding(final CouponReceiveDialog target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The close view backs a method only, not a field, so it is held in viewClose just so unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponReceiveDialog target = this.target;
    // Because target is nulled on the first call, calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
