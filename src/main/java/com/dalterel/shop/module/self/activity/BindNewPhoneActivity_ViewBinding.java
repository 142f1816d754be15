/*
 * Wires BindNewPhoneActivity's views to its fields and its clicks to its onClick method. The
 * constructor looks up each view under source by id, casts it to the field's type and stores it on
 * the target. The verification-code button and the tv_sure button get debounced listeners that
 * forward to target.onClick. Both clicked views are kept here so unbind can detach their
 * listeners. Construction needs the layout already inflated under source, and unbind may run only
 * once.
 */
package com.dalterel.shop.module.self.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;

public class BindNewPhoneActivity_ViewBinding implements Unbinder {
  private BindNewPhoneActivity target;

  /**
   * Kept so unbind can clear the listener on the code button; the target's own mGetCode field is
   * nulled separately.
   */
  private View viewGetCode;

  private View viewSubmitBind;

  @UiThread
  public BindNewPhoneActivity_ViewBinding(final BindNewPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mNewPhone = Utils.findRequiredViewAsType(source, R.id.new_phone, "field 'mNewPhone'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.m_et_code, "field 'mEtCode'", EditText.class);
    // findRequiredView throws with this description if the layout lacks get_code; the same view is
    // then cast for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.get_code, "field 'mGetCode' and method 'onClick'");
    target.mGetCode = Utils.castView(view, R.id.get_code, "field 'mGetCode'", Button.class);
    viewGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
    // The submit button (tv_sure, the id onClick switches on) has no field on the target. Only its click is routed to onClick.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    viewSubmitBind = view;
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
    BindNewPhoneActivity target = this.target;
    // Guards against a second unbind: target is cleared first, so a repeat call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mNewPhone = null;
    target.mEtCode = null;
    target.mGetCode = null;
    target.mPhone = null;

    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewSubmitBind.setOnClickListener(null);
    viewSubmitBind = null;
  }
}
