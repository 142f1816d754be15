/*
 * Binds CouponSelectDialog's RecyclerView and summary TextView, and sends clicks on the close view
 * to the dialog's onClick, which dismisses it. unbind nulls the fields and detaches the close
 * listener, and it throws if called a second time.
 */
package com.dalterel.shop.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalterel.shop.R;

public class CouponSelectDialog_ViewBinding implements Unbinder {
  private CouponSelectDialog target;

  private View viewClose;

  @UiThread
  public CouponSelectDialog_ViewBinding(final CouponSelectDialog target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mCoupon = Utils.findRequiredViewAsType(source, R.id.coupon, "field 'mCoupon'", TextView.class);
    // This lookup and the two field lookups throw if their ID is missing, so the layout must
    // contain all three views with matching types.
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
    CouponSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    // A subclass that overrides unbind must call this version, as @CallSuper requires, or the
    // close listener stays attached.
    target.mCoupon = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
