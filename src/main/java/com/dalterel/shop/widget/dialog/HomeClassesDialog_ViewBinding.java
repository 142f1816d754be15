/*
 * Wires a HomeClassesDialog to its layout. It finds the grid by id and gives two other views click
 * listeners that forward to the dialog's onClick. It keeps those two views so unbind can remove
 * their listeners, and it clears the target first so a second unbind throws.
 */
package com.dalterel.shop.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeClassesDialog_ViewBinding implements Unbinder {
  private HomeClassesDialog target;

  private View firstDismissView;

  private View secondDismissView;

  @UiThread
  public HomeClassesDialog_ViewBinding(final HomeClassesDialog target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131296874, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, 2131296399, "method 'onClick'");
    firstDismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view along, so onClick can tell the two ids apart with getId.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296400, "method 'onClick'");
    secondDismissView = view;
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
    HomeClassesDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Removing the listeners drops their captured reference to the dialog, so these views no
    // longer hold it after unbind.
    firstDismissView.setOnClickListener(null);
    firstDismissView = null;
    secondDismissView.setOnClickListener(null);
    secondDismissView = null;
  }
}
