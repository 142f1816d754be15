/*
 * Wires a PayOrderActivity to its layout. The constructor stores the title bar, text views, three
 * check boxes, a layout and the pay button in the activity by id, and it sends debounced clicks on
 * the pay button to the activity's onClick(View). unbind nulls each of those fields and removes
 * the button's listener, and it may run only once.
 */
package com.dalterel.shop.module.home.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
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

public class PayOrderActivity_ViewBinding implements Unbinder {
  private PayOrderActivity target;

  /**
   * Held so unbind can remove the listener even after the activity's mBtPay field is nulled.
   */
  private View btPayView;

  @UiThread
  public PayOrderActivity_ViewBinding(final PayOrderActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mTvPaySuccess = Utils.findRequiredViewAsType(source, R.id.tv_pay_success, "field 'mTvPaySuccess'", TextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    // The three check boxes are bound as fields only; any check handling stays in the activity.
    target.mCbBalance = Utils.findRequiredViewAsType(source, R.id.cb_balance, "field 'mCbBalance'", CheckBox.class);
    target.mTvShouldPay = Utils.findRequiredViewAsType(source, R.id.tv_should_pay, "field 'mTvShouldPay'", TextView.class);
    target.mCbZhifubao = Utils.findRequiredViewAsType(source, R.id.cb_zhifubao, "field 'mCbZhifubao'", CheckBox.class);
    target.mCbWeichat = Utils.findRequiredViewAsType(source, R.id.cb_weichat, "field 'mCbWeichat'", CheckBox.class);
    // The bt_pay view is looked up once, cast to Button for mBtPay, and then given the click
    // handler through the same reference.
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'mBtPay' and method 'onClick'");
    target.mBtPay = Utils.castView(view, R.id.bt_pay, "field 'mBtPay'", Button.class);
    btPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The tv_warning id is stored in mWarn; binding throws if it is missing or is not a TextView.
    target.mWarn = Utils.findRequiredViewAsType(source, R.id.tv_warning, "field 'mWarn'", TextView.class);
    target.mitao_layout = Utils.findRequiredViewAsType(source, R.id.mitao_layout, "field 'mitao_layout'", LinearLayout.class);
    target.mitao_num = Utils.findRequiredViewAsType(source, R.id.mitao_num, "field 'mitao_num'", TextView.class);
    target.pay_way = Utils.findRequiredViewAsType(source, R.id.pay_way, "field 'pay_way'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayOrderActivity target = this.target;
    // Nulling target first makes a repeat unbind throw rather than clear the fields twice.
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
    target.mWarn = null;
    target.mitao_layout = null;
    target.mitao_num = null;
    target.pay_way = null;

    // Removing the listener releases the handler, which captures the activity.
    btPayView.setOnClickListener(null);
    btPayView = null;
  }
}
