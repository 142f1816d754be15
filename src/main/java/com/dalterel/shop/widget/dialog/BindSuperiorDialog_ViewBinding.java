/*
 * Binds BindSuperiorDialog's input, text and image fields to views under the source view. Clicks
 * on bind_sure, bind_cancel and delete_code all go to the dialog's single onClick, which must tell
 * them apart by view ID. The three clickable views are also kept in their own fields, so unbind
 * can detach their listeners after clearing the dialog's fields. unbind may run once; a second
 * call throws.
 */
package com.dalterel.shop.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalterel.shop.R;

public final class BindSuperiorDialog_ViewBinding implements Unbinder {
  private BindSuperiorDialog target;

  private View viewBindSure;

  private View viewBindCancel;

  private View viewDeleteCode;

  @UiThread
  public BindSuperiorDialog_ViewBinding(final BindSuperiorDialog target, View source) {
    this.target = target;

    View view;
    target.bindId = Utils.findRequiredViewAsType(source, R.id.bind_id, "field 'bindId'", EditText.class);
    // findRequiredView is used for the clickable views because each is both a field and a click
    // source: the view is cast to its field type and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.bind_sure, "field 'bindSure' and method 'onClick'");
    target.bindSure = Utils.castView(view, R.id.bind_sure, "field 'bindSure'", TextView.class);
    viewBindSure = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier click on any
    // debounced view has been handled, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_cancel, "field 'bindCancel' and method 'onClick'");
    target.bindCancel = Utils.castView(view, R.id.bind_cancel, "field 'bindCancel'", TextView.class);
    viewBindCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bindName = Utils.findRequiredViewAsType(source, R.id.bind_name, "field 'bindName'", TextView.class);
    target.bindImage = Utils.findRequiredViewAsType(source, R.id.bind_image, "field 'bindImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.delete_code, "field 'deleteCode' and method 'onClick'");
    target.deleteCode = Utils.castView(view, R.id.delete_code, "field 'deleteCode'", ImageView.class);
    viewDeleteCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BindSuperiorDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bindId = null;
    target.bindSure = null;
    target.bindCancel = null;
    target.bindName = null;
    target.bindImage = null;
    target.deleteCode = null;

    // Removing the listeners stops a later click from calling onClick on a dialog whose fields are
    // now null.
    viewBindSure.setOnClickListener(null);
    viewBindSure = null;
    viewBindCancel.setOnClickListener(null);
    viewBindCancel = null;
    viewDeleteCode.setOnClickListener(null);
    viewDeleteCode = null;
  }
}
