/*
 * Looks up each of CartFragment's bound views by id in the given root view and assigns it to the
 * matching field; unbind sets every one of those fields back to null, so the fragment stops
 * holding views. A second unbind call throws IllegalStateException because target is already null.
 */
package com.dalterel.shop.module.cart;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalterel.shop.R;

public class CartFragment_ViewBinding implements Unbinder {
  private CartFragment target;

  @UiThread
  public CartFragment_ViewBinding(CartFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and its message names
    // the field.
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
    target.mAllCheck = Utils.findRequiredViewAsType(source, R.id.all_check, "field 'mAllCheck'", CheckBox.class);
    target.mTotalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'mTotalMoney'", TextView.class);
    target.mBtAccount = Utils.findRequiredViewAsType(source, R.id.bt_account, "field 'mBtAccount'", Button.class);
    target.mLlAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'mLlAccount'", LinearLayout.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mBalanceLayout = Utils.findRequiredViewAsType(source, R.id.balance_layout, "field 'mBalanceLayout'", RelativeLayout.class);
    target.mitao_num = Utils.findRequiredViewAsType(source, R.id.mitao_num, "field 'mitao_num'", TextView.class);
    target.mRight = Utils.findRequiredViewAsType(source, R.id.right, "field 'mRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartFragment target = this.target;
    // Clearing target first makes any later unbind call fail instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGoods = null;
    target.mAllCheck = null;
    target.mTotalMoney = null;
    target.mBtAccount = null;
    target.mLlAccount = null;
    target.mSmartRefresh = null;
    target.mBalanceLayout = null;
    target.mitao_num = null;
    target.mRight = null;
  }
}
