/*
 * Binds all ten DeductionDialog view fields by ID under the source view, with no click handling,
 * and nulls them on unbind. Each lookup throws when its view is missing or is of another type, so
 * the dialog's layout must contain every one of these IDs with a matching view class.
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

public class DeductionDialog_ViewBinding implements Unbinder {
  private DeductionDialog target;

  @UiThread
  public DeductionDialog_ViewBinding(DeductionDialog target, View source) {
    this.target = target;

    // No listeners are attached here: DeductionDialog.init sets the cancel, text and confirm
    // handlers itself, so init must run after this binding.
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.moneySum = Utils.findRequiredViewAsType(source, R.id.moneySum, "field 'moneySum'", TextView.class);
    target.deductible_title = Utils.findRequiredViewAsType(source, R.id.deductible_title, "field 'deductible_title'", TextView.class);
    target.mTextInput = Utils.findRequiredViewAsType(source, R.id.mTextInput, "field 'mTextInput'", TextInputLayout.class);
    target.input_mitao_num = Utils.findRequiredViewAsType(source, R.id.input_mitao_num, "field 'input_mitao_num'", EditText.class);
    target.deductible_num = Utils.findRequiredViewAsType(source, R.id.deductible_num, "field 'deductible_num'", TextView.class);
    target.real_amount = Utils.findRequiredViewAsType(source, R.id.real_amount, "field 'real_amount'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", Button.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeductionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of clearing the fields again.
    this.target = null;

    // The dialog's view fields are dropped, so code that uses them after unbind gets null.
    target.cancel = null;
    target.title = null;
    target.moneySum = null;
    target.deductible_title = null;
    target.mTextInput = null;
    target.input_mitao_num = null;
    target.deductible_num = null;
    target.real_amount = null;
    target.confirm = null;
    target.more = null;
  }
}
