/*
 * Binds SettingsActivity's title bar and clear-count text. It also wires four clickable views to
 * the activity's single onClick, which receives the clicked view and so must tell them apart by
 * id. Each clickable view is kept in a field so unbind can remove its listener. Unbind may run
 * only once.
 */
package com.dalterel.shop.module.self.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalterel.shop.R;
import com.dalterel.shop.widget.TitleBarView;

public final class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  private View viewLayoutSettingsClear;

  private View viewLayoutSelfAbout;

  private View viewTvExit;

  private View viewLayoutAlterPhone;

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mTvClearNum = Utils.findRequiredViewAsType(source, R.id.tv_clear_num, "field 'mTvClearNum'", TextView.class);
    // These views are looked up only for their click listener; none is stored on the activity.
    view = Utils.findRequiredView(source, R.id.layout_settings_clear, "method 'onClick'");
    viewLayoutSettingsClear = view;
    // The click listener drops rapid repeat clicks before handing the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_self_about, "method 'onClick'");
    viewLayoutSelfAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onClick'");
    viewTvExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_alter_phone, "method 'onClick'");
    viewLayoutAlterPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears the two activity fields and then detaches all four listeners, so none of the clickable
   * views keeps a reference to the activity.
   */
  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // Calling unbind a second time throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mTvClearNum = null;

    viewLayoutSettingsClear.setOnClickListener(null);
    viewLayoutSettingsClear = null;
    viewLayoutSelfAbout.setOnClickListener(null);
    viewLayoutSelfAbout = null;
    viewTvExit.setOnClickListener(null);
    viewTvExit = null;
    viewLayoutAlterPhone.setOnClickListener(null);
    viewLayoutAlterPhone = null;
  }
}
