/*
 * Wires PayResultsErrorActivity to its layout. The constructor looks up five text views and
 * assigns them into the activity's fields. It also attaches debounced click listeners to three
 * views, and all three forward to the activity's single onClick. The constructor must run before
 * those fields are read, and unbind must run once afterwards to drop both the field references and
 * the listeners.
 */
package com.dalterel.shop.module.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalterel.shop.R;

public final class PayResultsErrorActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; whether it is still non-null is how unbind tells a first call from a
   * repeat.
   */
  private PayResultsErrorActivity target;

  private View viewTvViewOrder;

  private View viewSubmitPay;

  private View viewPoint;

  @UiThread
  public PayResultsErrorActivity_ViewBinding(final PayResultsErrorActivity target, View source) {
    this.target = target;

    View view;
    // mTvViewOrder is both a field and a click target, so it is looked up once, cast, and kept so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.mTvViewOrder, "field 'mTvViewOrder' and method 'onClick'");
    target.mTvViewOrder = Utils.castView(view, R.id.mTvViewOrder, "field 'mTvViewOrder'", TextView.class);
    viewTvViewOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // TextView, so a layout mismatch shows up at bind time rather than at first use.
    target.mReceiveName = Utils.findRequiredViewAsType(source, R.id.mReceiveName, "field 'mReceiveName'", TextView.class);
    target.mReceiveAddress = Utils.findRequiredViewAsType(source, R.id.mReceiveAddress, "field 'mReceiveAddress'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.mPhone, "field 'mPhone'", TextView.class);
    target.mOrderAmount = Utils.findRequiredViewAsType(source, R.id.mOrderAmount, "field 'mOrderAmount'", TextView.class);
    // mTvRePay and mIvBack have no field; the view is kept only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.mTvRePay, "method 'onClick'");
    // Despite its field name, this holds the mTvRePay view, and viewPoint below holds mIvBack.
    viewSubmitPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvBack, "method 'onClick'");
    viewPoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PayResultsErrorActivity target = this.target;
    // A second unbind call fails fast here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvViewOrder = null;
    target.mReceiveName = null;
    target.mReceiveAddress = null;
    target.mPhone = null;
    target.mOrderAmount = null;

    viewTvViewOrder.setOnClickListener(null);
    viewTvViewOrder = null;
    viewSubmitPay.setOnClickListener(null);
    viewSubmitPay = null;
    viewPoint.setOnClickListener(null);
    viewPoint = null;
  }
}
