/*
 * Binds the eight views RedPacketDialog uses to its fields by looking them up by id inside source,
 * and unbind nulls them again. The dialog's init sets texts and listeners on these fields, so
 * binding has to happen before it.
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

public class RedPacketDialog_ViewBinding implements Unbinder {
  private RedPacketDialog target;

  @UiThread
  public RedPacketDialog_ViewBinding(RedPacketDialog target, View source) {
    this.target = target;

    // Each lookup throws at once, naming the field, if the id is absent or the view has another
    // type.
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.moneySum = Utils.findRequiredViewAsType(source, R.id.moneySum, "field 'moneySum'", TextView.class);
    target.deductible_title = Utils.findRequiredViewAsType(source, R.id.deductible_title, "field 'deductible_title'", TextView.class);
    // The numeric id here matches the one on the dialog's @BindView for mTextInput.
    target.mTextInput = Utils.findRequiredViewAsType(source, 2131298194, "field 'mTextInput'", TextInputLayout.class);
    target.input_num = Utils.findRequiredViewAsType(source, R.id.input_num, "field 'input_num'", EditText.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", Button.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a second unbind hit the check above and throw.
    this.target = null;

    target.cancel = null;
    target.title = null;
    target.moneySum = null;
    target.deductible_title = null;
    target.mTextInput = null;
    target.input_num = null;
    target.confirm = null;
    target.more = null;
  }
}
