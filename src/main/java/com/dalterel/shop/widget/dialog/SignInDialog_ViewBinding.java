/*
 * Binds a SignInDialog to its layout. The sign_day text, the sign_recyclerview list and the
 * sing_in button become dialog fields. Clicks on sing_in and close reach the dialog's onClick
 * through debouncing listeners. unbind clears the fields and listeners once; calling it again
 * throws.
 */
package com.dalterel.shop.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalterel.shop.R;

public final class SignInDialog_ViewBinding implements Unbinder {
  private SignInDialog target;

  private View signInView;

  private View closeView;

  @UiThread
  public SignInDialog_ViewBinding(final SignInDialog target, View source) {
    this.target = target;

    View view;
    target.signDay = Utils.findRequiredViewAsType(source, R.id.sign_day, "field 'signDay'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sign_recyclerview, "field 'recyclerView'", RecyclerView.class);
    // The sing_in view is both a field and a click target, so it is fetched once and then cast to
    // TextView for the field.
    view = Utils.findRequiredView(source, R.id.sing_in, "field 'signInBtn' and method 'onClick'");
    target.signInBtn = Utils.castView(view, R.id.sing_in, "field 'signInBtn'", TextView.class);
    signInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // close is only a click target and is kept here solely so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SignInDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signDay = null;
    target.recyclerView = null;
    target.signInBtn = null;

    signInView.setOnClickListener(null);
    signInView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
