/*
 * Binds the ten views RemainSumDialog declares to its fields by looking them up by id inside
 * source, and unbind nulls them. Binding must come before the dialog's init, which sets texts and
 * listeners on these fields. The target reference also marks whether the bindings are live: unbind
 * clears it first, so a second call throws IllegalStateException.
 */
package com.dalterel.shop.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.dalterel.shop.R;

public class RemainSumDialog_ViewBinding implements Unbinder {
  private RemainSumDialog target;

  @UiThread
  public RemainSumDialog_ViewBinding(RemainSumDialog target, View source) {
    this.target = target;

    // Each lookup throws immediately, naming the field, if the id is not in the layout or the view
    // is not of the given class.
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.moneySum = Utils.findRequiredViewAsType(source, R.id.moneySum, "field 'moneySum'", TextView.class);
    target.deductible_title = Utils.findRequiredViewAsType(source, R.id.deductible_title, "field 'deductible_title'", TextView.class);
    // Uses the same numeric id as the dialog's @BindView on mTextInput.
    target.mTextInput = Utils.findRequiredViewAsType(source, 2131298194, "field 'mTextInput'", TextInputLayout.class);
    target.input_num = Utils.findRequiredViewAsType(source, R.id.input_num, "field 'input_num'", EditText.class);
    target.deductible_num = Utils.findRequiredViewAsType(source, R.id.deductible_num, "field 'deductible_num'", TextView.class);
    target.real_amount = Utils.findRequiredViewAsType(source, R.id.real_amount, "field 'real_amount'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", Button.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemainSumDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this before the fields is what lets the check above detect a repeated unbind.
    this.target = null;

    target.cancel = null;
    target.title = null;
    target.moneySum = null;
    target.deductible_title = null;
    target.mTextInput = null;
    target.input_num = null;
    target.deductible_num = null;
    target.real_amount = null;
    target.confirm = null;
    target.more = null;
  }
}
