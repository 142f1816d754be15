/*
 * Connects BindWxActivity's back and skip views to its fields and routes clicks on back, skip and
 * the WeChat-login button to its onClick through debounced listeners. Each view is looked up by id
 * under source, and a missing id throws with the given description. The three clicked views are
 * held here so unbind can detach their listeners after nulling the target's fields; a second
 * unbind throws.
 */
package com.dalterel.shop.module.self.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalterel.shop.R;

public class BindWxActivity_ViewBinding implements Unbinder {
  private BindWxActivity target;

  private View viewBack;

  private View viewWxLogin;

  private View viewSkip;

  @UiThread
  public BindWxActivity_ViewBinding(final BindWxActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.m_back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.m_back, "field 'mBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_skip, "field 'mSkip' and method 'onClick'");
    target.mSkip = Utils.castView(view, R.id.m_skip, "field 'mSkip'", TextView.class);
    viewSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The login button has no field on the target, so only viewWxLogin keeps it.
    view = Utils.findRequiredView(source, R.id.m_wx_login, "method 'onClick'");
    viewWxLogin = view;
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
    BindWxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mSkip = null;

    // Listeners are removed because each one captures target, which would otherwise stay reachable
    // from the views.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSkip.setOnClickListener(null);
    viewSkip = null;
    viewWxLogin.setOnClickListener(null);
    viewWxLogin = null;
  }
}
