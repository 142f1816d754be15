/*
 * Binds a WithdrawalActivity's view fields to views looked up in a source view, and routes clicks
 * on five views to the activity's single onClick method. The constructor fills every field before
 * returning, so the activity can use them right after binding. Each lookup goes through
 * Utils.findRequiredView or findRequiredViewAsType, so a layout that lacks an id or gives a view
 * an incompatible type makes the constructor throw. unbind nulls the fields and detaches the
 * listeners, and it may run only once.
 */
package com.dalterel.shop.module.self.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks the binding as cleared, and unbind checks for that to
   * reject a second call.
   */
  private WithdrawalActivity target;

  /**
   * Views that got a click listener are kept here so unbind can detach them. bt_authentication has no
   * field on target, so viewAvatar is its only reference.
   */
  private View viewTvGetcode;

  private View viewBtConfirm;

  private View viewAvatar;

  private View viewAllConvert;

  private View viewTvWithdrawGuide;

  @UiThread
  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view, so the same found View can be cast into a
    // field, given a listener and kept for unbind.
    View view;
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mEtNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'mEtNumber'", EditText.class);
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    // findRequiredView followed by castView, rather than findRequiredViewAsType, keeps the untyped
    // View at hand for the listener and the unbind field.
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'mTvGetcode' and method 'onClick'");
    target.mTvGetcode = Utils.castView(view, R.id.tv_getcode, "field 'mTvGetcode'", Button.class);
    viewTvGetcode = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive in quick succession after
    // one has been handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same target.onClick(v), so the activity has to tell the
        // buttons apart by v's id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'mBtConfirm' and method 'onClick'");
    target.mBtConfirm = Utils.castView(view, R.id.bt_confirm, "field 'mBtConfirm'", Button.class);
    viewBtConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTextInputLayout = Utils.findRequiredViewAsType(source, R.id.textInputLayout, "field 'mTextInputLayout'", TextInputLayout.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    target.mActivityDeposit = Utils.findRequiredViewAsType(source, R.id.activity_deposit, "field 'mActivityDeposit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw_guide, "field 'mTvWithdrawGuide' and method 'onClick'");
    target.mTvWithdrawGuide = Utils.castView(view, R.id.tv_withdraw_guide, "field 'mTvWithdrawGuide'", TextView.class);
    viewTvWithdrawGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mAddressTitle = Utils.findRequiredViewAsType(source, R.id.address_title, "field 'mAddressTitle'", TextView.class);
    target.mImToken = Utils.findRequiredViewAsType(source, R.id.im_token, "field 'mImToken'", TextView.class);
    target.mTokenLayout = Utils.findRequiredViewAsType(source, R.id.token_layout, "field 'mTokenLayout'", LinearLayout.class);
    target.mAllMitaoLayout = Utils.findRequiredViewAsType(source, R.id.all_mitao_layout, "field 'mAllMitaoLayout'", RelativeLayout.class);
    target.mRemindSum = Utils.findRequiredViewAsType(source, R.id.remind_sum, "field 'mRemindSum'", TextView.class);
    // The view with id all_mitao feeds the field mAllConvert, so a rename on either side must keep
    // this pairing.
    view = Utils.findRequiredView(source, R.id.all_mitao, "field 'mAllConvert' and method 'onClick'");
    target.mAllConvert = Utils.castView(view, R.id.all_mitao, "field 'mAllConvert'", TextView.class);
    viewAllConvert = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mConvertTitle = Utils.findRequiredViewAsType(source, R.id.convert_title, "field 'mConvertTitle'", TextView.class);
    target.mWithdrawalTitle = Utils.findRequiredViewAsType(source, R.id.withdrawal_title, "field 'mWithdrawalTitle'", TextView.class);
    target.mAccountName = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'mAccountName'", EditText.class);
    target.mNameLayout = Utils.findRequiredViewAsType(source, R.id.name_layout, "field 'mNameLayout'", LinearLayout.class);
    target.mChargeTitle = Utils.findRequiredViewAsType(source, R.id.charge_title, "field 'mChargeTitle'", TextView.class);
    target.mTakeCashHint = Utils.findRequiredViewAsType(source, R.id.take_cash_hint, "field 'mTakeCashHint'", TextView.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.approve_layout = Utils.findRequiredViewAsType(source, R.id.approve_layout, "field 'approve_layout'", LinearLayout.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", EditText.class);
    target.papers_num = Utils.findRequiredViewAsType(source, R.id.papers_num, "field 'papers_num'", EditText.class);
    target.cart_num = Utils.findRequiredViewAsType(source, R.id.cart_num, "field 'cart_num'", EditText.class);
    // bt_authentication is bound only for its click. A missing id still throws here.
    view = Utils.findRequiredView(source, R.id.bt_authentication, "method 'onClick'");
    viewAvatar = view;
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
    // The target is copied into a local so the field can be nulled first. Any later unbind call
    // then fails at the check below.
    WithdrawalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to views of the layout it no longer uses.
    target.mTitleBarView = null;
    target.mEtNumber = null;
    target.mEtAddress = null;
    target.mEtCode = null;
    target.mTvGetcode = null;
    target.mBtConfirm = null;
    target.mTextInputLayout = null;
    target.mTvTotalPrice = null;
    target.mActivityDeposit = null;
    target.mTvWithdrawGuide = null;
    target.mAddressTitle = null;
    target.mImToken = null;
    target.mTokenLayout = null;
    target.mAllMitaoLayout = null;
    target.mRemindSum = null;
    target.mAllConvert = null;
    target.mConvertTitle = null;
    target.mWithdrawalTitle = null;
    target.mAccountName = null;
    target.mNameLayout = null;
    target.mChargeTitle = null;
    target.mTakeCashHint = null;
    target.ll_layout = null;
    target.approve_layout = null;
    target.user_name = null;
    target.papers_num = null;
    target.cart_num = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // activity reachable.
    viewTvGetcode.setOnClickListener(null);
    viewTvGetcode = null;
    viewBtConfirm.setOnClickListener(null);
    viewBtConfirm = null;
    viewTvWithdrawGuide.setOnClickListener(null);
    viewTvWithdrawGuide = null;
    viewAllConvert.setOnClickListener(null);
    viewAllConvert = null;
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
  }
}
