/*
 * Binds InviteShopActivity's title bar and two checkboxes by id, and routes clicks on tv_submit to
 * onViewClicked. findRequiredView and findRequiredViewAsType throw when an id is missing or a view
 * has another type. unbind clears the fields and removes the click listener, and it can run only
 * once.
 */
package com.dalterel.shop.module.self.activity;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;

public class InviteShopActivity_ViewBinding implements Unbinder {
  private InviteShopActivity target;

  /**
   * The submit view is kept so that unbind can remove its listener later.
   */
  private View submitView;

  @UiThread
  public InviteShopActivity_ViewBinding(final InviteShopActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.cbZhifubao = Utils.findRequiredViewAsType(source, R.id.cb_zhifubao, "field 'cbZhifubao'", CheckBox.class);
    target.cbMitao = Utils.findRequiredViewAsType(source, R.id.cb_mitao, "field 'cbMitao'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    submitView = view;
    // Butter Knife's debouncing listener ignores a second click that arrives before its reset
    // runs, so a quick double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.cbZhifubao = null;
    target.cbMitao = null;

    // Removing the listener drops the inner class, and with it the reference to the activity it
    // captured.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
