/*
 * Wires MyAddressActivity's views. It fills the four view fields from the root view and routes
 * clicks on the add button to the activity's onClick. unbind reverses both, clearing the fields
 * and detaching the listener, and throws if called a second time.
 */
package com.dalterel.shop.module.self.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalterel.shop.widget.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalterel.shop.R;

public class MyAddressActivity_ViewBinding implements Unbinder {
  private MyAddressActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View addAddressView;

  @UiThread
  public MyAddressActivity_ViewBinding(final MyAddressActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_myaddress_content, "field 'mRvContent'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh_myaddress, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    // The button is looked up once and used for both the field and the listener, and castView
    // checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.bt_add_address, "field 'mBtAddAddress' and method 'onClick'");
    target.mBtAddAddress = Utils.castView(view, R.id.bt_add_address, "field 'mBtAddAddress'", Button.class);
    addAddressView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mRvContent = null;
    target.mSmartRefresh = null;
    target.mBtAddAddress = null;

    // Detaching the listener drops the view's reference to target, so the destroyed activity is no
    // longer reachable through the button.
    addAddressView.setOnClickListener(null);
    addAddressView = null;
  }
}
