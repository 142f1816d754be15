/*
 * Binds PayOrderListActivity's title, price, balance and payment-choice views by id and routes
 * clicks on the pay button to the activity's onClick. The pay button is kept in its own field so
 * unbind can remove its listener as well as null the activity's view fields. Unbind may run only
 * once.
 */
package com.dalterel.shop.module.self.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalterel.shop.R;
import com.dalterel.shop.widget.TitleBarView;

public class PayOrderListActivity_ViewBinding implements Unbinder {
  private PayOrderListActivity target;

  private View viewBtPay;

  @UiThread
  public PayOrderListActivity_ViewBinding(final PayOrderListActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mTvPaySuccess = Utils.findRequiredViewAsType(source, R.id.tv_pay_success, "field 'mTvPaySuccess'", TextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    target.mCbBalance = Utils.findRequiredViewAsType(source, R.id.cb_balance, "field 'mCbBalance'", CheckBox.class);
    target.mTvShouldPay = Utils.findRequiredViewAsType(source, R.id.tv_should_pay, "field 'mTvShouldPay'", TextView.class);
    target.mCbZhifubao = Utils.findRequiredViewAsType(source, R.id.cb_zhifubao, "field 'mCbZhifubao'", CheckBox.class);
    target.mCbWeichat = Utils.findRequiredViewAsType(source, R.id.cb_weichat, "field 'mCbWeichat'", CheckBox.class);
    // The pay button is looked up as a plain view first because the same view serves both as the
    // mBtPay field and as the click source.
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'mBtPay' and method 'onClick'");
    target.mBtPay = Utils.castView(view, R.id.bt_pay, "field 'mBtPay'", Button.class);
    // Kept so unbind can detach the listener, which holds a reference to the activity.
    viewBtPay = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so a fast
    // double tap does not start two payments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llYue = Utils.findRequiredViewAsType(source, R.id.ll_yue, "field 'llYue'", LinearLayout.class);
    target.mWarn = Utils.findRequiredViewAsType(source, R.id.tv_warning, "field 'mWarn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayOrderListActivity target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mTvPaySuccess = null;
    target.mTvTotalPrice = null;
    target.mTvBalance = null;
    target.mCbBalance = null;
    target.mTvShouldPay = null;
    target.mCbZhifubao = null;
    target.mCbWeichat = null;
    target.mBtPay = null;
    target.llYue = null;
    target.mWarn = null;

    // Removing the listener breaks the link from the button back to the activity before the
    // reference is dropped.
    viewBtPay.setOnClickListener(null);
    viewBtPay = null;
  }
}
