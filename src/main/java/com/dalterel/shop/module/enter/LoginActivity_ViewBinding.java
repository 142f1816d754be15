/*
 * Binds LoginActivity's views from a source view and routes their clicks, then undoes all of it in
 * unbind. The constructor looks up each id with the Butterknife Utils helpers, which fail when a
 * required view is missing or has the wrong type. It stores each result in the activity's fields
 * and keeps its own reference to every clickable view. unbind uses those references to remove the
 * listeners and nulls every field, so it can run only once.
 */
package com.dalterel.shop.module.enter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalterel.shop.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target marks the bindings as already released.
   */
  private LoginActivity target;

  /**
   * Kept so unbind can detach the listeners, including the one on bt_wx, which has no field in the
   * activity.
   */
  private View ivBackView;
  private View btLoginView;
  private View deletePhoneView;
  private View tvGetcodeView;
  private View wxLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // Each clickable view gets its own debouncing listener that forwards to target.onClick. The
    // debouncing drops a second click that arrives before the first has been handled, across all
    // such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'mBtLogin' and method 'onClick'");
    target.mBtLogin = Utils.castView(view, R.id.bt_login, "field 'mBtLogin'", TextView.class);
    btLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.delete_phone, "field 'mDeletePhone' and method 'onClick'");
    target.mDeletePhone = Utils.castView(view, R.id.delete_phone, "field 'mDeletePhone'", ImageView.class);
    deletePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mBtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mBtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tvGetcode' and method 'onClick'");
    target.tvGetcode = Utils.castView(view, R.id.tv_getcode, "field 'tvGetcode'", Button.class);
    tvGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRadioButton = Utils.findRequiredViewAsType(source, R.id.radio_button, "field 'mRadioButton'", ImageButton.class);
    target.mProtocol = Utils.findRequiredViewAsType(source, R.id.protocol, "field 'mProtocol'", TextView.class);
    // bt_wx is looked up only for its click, so there is no cast and no field assignment.
    view = Utils.findRequiredView(source, R.id.bt_wx, "method 'onClick'");
    wxLoginView = view;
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
    LoginActivity target = this.target;
    // A second call throws instead of running again on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mBtLogin = null;
    target.mPhone = null;
    target.mDeletePhone = null;
    target.mBtCode = null;
    target.tvGetcode = null;
    target.mRadioButton = null;
    target.mProtocol = null;

    // The views stay reachable through these references until each listener is removed and the
    // reference is nulled.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btLoginView.setOnClickListener(null);
    btLoginView = null;
    deletePhoneView.setOnClickListener(null);
    deletePhoneView = null;
    tvGetcodeView.setOnClickListener(null);
    tvGetcodeView = null;
    wxLoginView.setOnClickListener(null);
    wxLoginView = null;
  }
}
