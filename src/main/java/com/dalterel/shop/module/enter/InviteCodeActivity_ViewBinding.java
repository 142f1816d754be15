/*
 * Binds InviteCodeActivity's code field, confirm button, clear icon, header image and random-code
 * label by id. It routes taps on five views (confirm, delete_code, random_code, title and back)
 * through debounced listeners to the activity's onClick(View), which tells them apart by the view
 * passed in. Each clicked view is kept in its own field so unbind can remove its listener after
 * the activity fields are nulled, and a second unbind throws.
 */
package com.dalterel.shop.module.enter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalterel.shop.R;

public final class InviteCodeActivity_ViewBinding implements Unbinder {
  private InviteCodeActivity target;

  private View viewConfirm;

  private View viewDeleteCode;

  private View viewRandCode;

  private View viewTitle;

  private View viewBack;

  @UiThread
  public InviteCodeActivity_ViewBinding(final InviteCodeActivity target, View source) {
    this.target = target;

    View view;
    // The et_code view is stored in the field mCode. Any missing id throws IllegalStateException
    // naming the field.
    target.mCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClick'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", Button.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_code, "field 'deleteCode' and method 'onClick'");
    target.deleteCode = Utils.castView(view, R.id.delete_code, "field 'deleteCode'", ImageView.class);
    viewDeleteCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // header is looked up but gets no click handling.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.random_code, "field 'randCode' and method 'onClick'");
    target.randCode = Utils.castView(view, R.id.random_code, "field 'randCode'", TextView.class);
    viewRandCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // title and back have no activity fields, so these binding fields are their only references.
    view = Utils.findRequiredView(source, R.id.title, "method 'onClick'");
    viewTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
  public void unbind() {
    InviteCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCode = null;
    target.confirm = null;
    target.deleteCode = null;
    target.header = null;
    target.randCode = null;

    // Detaching each listener stops the views from reaching the activity through the forwarding
    // listeners after unbind.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewDeleteCode.setOnClickListener(null);
    viewDeleteCode = null;
    viewRandCode.setOnClickListener(null);
    viewRandCode = null;
    viewTitle.setOnClickListener(null);
    viewTitle = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
