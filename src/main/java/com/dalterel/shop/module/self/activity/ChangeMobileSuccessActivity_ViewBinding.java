/*
 * Binds ChangeMobileSuccessActivity's title bar to its field and routes debounced clicks on m_back
 * to its onClick. The back view is held only so unbind can detach its listener. unbind also nulls
 * the title bar field and throws if called a second time.
 */
package com.dalterel.shop.module.self.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;

public class ChangeMobileSuccessActivity_ViewBinding implements Unbinder {
  private ChangeMobileSuccessActivity target;

  private View viewBack;

  @UiThread
  public ChangeMobileSuccessActivity_ViewBinding(final ChangeMobileSuccessActivity target,
                                                 View source) {
    this.target = target;

    View view;
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
    // m_back must exist in the layout even though the target keeps no field for it; a missing id
    // throws with this description.
    view = Utils.findRequiredView(source, R.id.m_back, "method 'onClick'");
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
    ChangeMobileSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
