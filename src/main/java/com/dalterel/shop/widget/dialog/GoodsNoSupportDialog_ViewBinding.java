/*
 * Connects the three views a GoodsNoSupportDialog needs to its fields and releases them again. The
 * constructor finds each one by id inside source, and unbind nulls them. The target reference also
 * serves as a used flag, so unbind works once and throws on a second call.
 */
package com.dalterel.shop.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalterel.shop.R;

public class GoodsNoSupportDialog_ViewBinding implements Unbinder {
  private GoodsNoSupportDialog target;

  @UiThread
  public GoodsNoSupportDialog_ViewBinding(GoodsNoSupportDialog target, View source) {
    this.target = target;

    // Fails at once, naming the field, when the id is missing from the layout or the view is not a
    // TextView.
    target.mReturn_look = Utils.findRequiredViewAsType(source, R.id.return_look, "field 'mReturn_look'", TextView.class);
    target.mContinue_pay = Utils.findRequiredViewAsType(source, R.id.continue_pay, "field 'mContinue_pay'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsNoSupportDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReturn_look = null;
    target.mContinue_pay = null;
    target.mListView = null;
  }
}
