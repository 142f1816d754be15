/*
 * Connects PayResultsActivity's annotated fields to views inside the given source view and routes
 * taps on three of them to the activity's onClick. The constructor looks up each view by id and
 * keeps the three clickable views in its own fields. unbind uses those fields to detach the
 * listeners, clears every target field, and refuses a second call.
 */
package com.dalterel.shop.module.home.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalterel.shop.R;
import com.dalterel.shop.widget.TitleBarView;

public class PayResultsActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; it also serves as the flag that rejects a later unbind.
   */
  private PayResultsActivity target;

  /**
   * Held only so that unbind can remove this view's click listener; the same applies to the next
   * two fields.
   */
  private View viewOrderView;

  private View againBuyView;

  private View toMainView;

  @UiThread
  public PayResultsActivity_ViewBinding(final PayResultsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mTvPayState = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'mTvPayState'", TextView.class);
    target.mTvWarning = Utils.findRequiredViewAsType(source, R.id.tv_warning, "field 'mTvWarning'", TextView.class);
    // The view is looked up once and then cast, so the field and the listener use the same
    // instance.
    view = Utils.findRequiredView(source, R.id.tv_view_order, "field 'mTvViewOrder' and method 'onClick'");
    target.mTvViewOrder = Utils.castView(view, R.id.tv_view_order, "field 'mTvViewOrder'", TextView.class);
    viewOrderView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap cannot start the same
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_again_buy, "field 'mTvAgainBuy' and method 'onClick'");
    target.mTvAgainBuy = Utils.castView(view, R.id.tv_again_buy, "field 'mTvAgainBuy'", TextView.class);
    againBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlFail = Utils.findRequiredViewAsType(source, R.id.ll_fail, "field 'mLlFail'", LinearLayout.class);
    target.mRealPay = Utils.findRequiredViewAsType(source, R.id.real_pay, "field 'mRealPay'", TextView.class);
    target.mReceiveName = Utils.findRequiredViewAsType(source, R.id.receive_name, "field 'mReceiveName'", TextView.class);
    target.mReceiveAddress = Utils.findRequiredViewAsType(source, R.id.receive_address, "field 'mReceiveAddress'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.receiver_phone, "field 'mPhone'", TextView.class);
    target.mOrderAmount = Utils.findRequiredViewAsType(source, R.id.order_amount, "field 'mOrderAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_main, "field 'mToMain' and method 'onClick'");
    target.mToMain = Utils.castView(view, R.id.tv_to_main, "field 'mToMain'", TextView.class);
    toMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.integer_exchange_layout = Utils.findRequiredViewAsType(source, R.id.integer_exchange_layout, "field 'integer_exchange_layout'", LinearLayout.class);
    target.mitao_pay_result = Utils.findRequiredViewAsType(source, R.id.mitao_pay_result, "field 'mitao_pay_result'", TextView.class);
    target.mitao_pay_hint = Utils.findRequiredViewAsType(source, R.id.mitao_pay_hint, "field 'mitao_pay_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayResultsActivity target = this.target;
    // Guards against a second unbind, after which the listener fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the guard above.
    this.target = null;

    target.mTitleBarView = null;
    target.mTvPayState = null;
    target.mTvWarning = null;
    target.mTvViewOrder = null;
    target.mTvAgainBuy = null;
    target.mLlFail = null;
    target.mRealPay = null;
    target.mReceiveName = null;
    target.mReceiveAddress = null;
    target.mPhone = null;
    target.mOrderAmount = null;
    target.mToMain = null;
    target.integer_exchange_layout = null;
    target.mitao_pay_result = null;
    target.mitao_pay_hint = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which keep a
    // reference to the activity.
    viewOrderView.setOnClickListener(null);
    viewOrderView = null;
    againBuyView.setOnClickListener(null);
    againBuyView = null;
    toMainView.setOnClickListener(null);
    toMainView = null;
  }
}
