/*
 * Binds the single title bar view of a NewGoodsActivity from the source view and clears it on
 * unbind.
 */
package com.dalterel.shop.module.home.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalterel.shop.R;
import com.dalterel.shop.widget.TitleBarView;

public class NewGoodsActivity_ViewBinding implements Unbinder {
  private NewGoodsActivity target;

  /**
   * There are no listeners, so unbind only needs to null the one field.
   */
  @UiThread
  public NewGoodsActivity_ViewBinding(NewGoodsActivity target, View source) {
    this.target = target;

    // The titleBarView id is stored in titleBarView; binding throws if it is missing or is not a
    // TitleBarView.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGoodsActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first one nulls target before
    // clearing the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
  }
}
