/*
 * Connects BingdingPhoneActivity's annotated fields and its onClick method to the views under a
 * given root. The constructor looks up each view by id and stores it in the activity's field. For
 * the four clickable ids it also installs a DebouncingOnClickListener that forwards to onClick.
 * unbind undoes this, and may run only once.
 */
package com.dalterel.shop.module.enter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalterel.shop.R;

public class BingdingPhoneActivity_ViewBinding implements Unbinder {
  private BingdingPhoneActivity target;

  /**
   * Each clicked view is also kept here, apart from the activity field, so unbind can still detach
   * its listener after the activity fields are nulled.
   */
  private View viewGetcode;

  private View viewDetermine;

  private View viewDeletePhone;

  private View viewBack;

  @UiThread
  public BingdingPhoneActivity_ViewBinding(final BingdingPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The findRequiredView calls throw IllegalStateException when the id is missing from the
    // layout; the quoted text only names the field or method in that message.
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_getcode, "field 'mBtGetcode' and method 'onClick'");
    target.mBtGetcode = Utils.castView(view, R.id.bt_getcode, "field 'mBtGetcode'", Button.class);
    viewGetcode = view;
    // The debouncing listener collapses rapid repeat taps, so onClick is not run twice for one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_determine, "field 'mBtDetermine' and method 'onClick'");
    target.mBtDetermine = Utils.castView(view, R.id.bt_determine, "field 'mBtDetermine'", Button.class);
    viewDetermine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_phone, "field 'mDeletePhone' and method 'onClick'");
    target.mDeletePhone = Utils.castView(view, R.id.delete_phone, "field 'mDeletePhone'", ImageView.class);
    viewDeletePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back view has no field in the activity, so viewBack is its only reference.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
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
    BingdingPhoneActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtAccount = null;
    target.mEtCode = null;
    target.mBtGetcode = null;
    target.mBtDetermine = null;
    target.mDeletePhone = null;

    // Removing the listeners stops the views from reaching the activity through the anonymous
    // listeners, which capture target.
    viewGetcode.setOnClickListener(null);
    viewGetcode = null;
    viewDetermine.setOnClickListener(null);
    viewDetermine = null;
    viewDeletePhone.setOnClickListener(null);
    viewDeletePhone = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
