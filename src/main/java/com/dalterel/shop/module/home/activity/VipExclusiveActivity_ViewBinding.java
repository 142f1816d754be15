/*
 * Binds the title bar and operation button of VipExclusiveActivity and routes debounced clicks on
 * the button to its onClick method. unbind undoes both steps and may run only once.
 */
package com.dalterel.shop.module.home.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;

public class VipExclusiveActivity_ViewBinding implements Unbinder {
  private VipExclusiveActivity target;

  private View view2131296471;

  @UiThread
  public VipExclusiveActivity_ViewBinding(final VipExclusiveActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBarView'", TitleBarView.class);
    // The button is looked up once and cast for the field. The same instance receives the listener
    // and is kept in view2131296471 for unbind.
    view = Utils.findRequiredView(source, R.id.bt_operation, "field 'mBtOperation' and method 'onClick'");
    target.mBtOperation = Utils.castView(view, R.id.bt_operation, "field 'mBtOperation'", Button.class);
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipExclusiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mBtOperation = null;

    // The listener holds the activity, so it is removed first and the field is then nulled.
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
  }
}
