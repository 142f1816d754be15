/*
 * Wires the ShopOwnerActivity layout by finding the title bar and both buttons. Clicks on either
 * button go to the activity's single onClick, which tells them apart by view id. The button views
 * are kept so that unbind can detach their listeners before dropping them.
 */
package com.dalterel.shop.module.self.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;

public class ShopOwnerActivity_ViewBinding implements Unbinder {
  private ShopOwnerActivity target;

  /**
   * Kept only so that unbind can remove the listener set on this view.
   */
  private View tvOwnerView;

  private View tvHasOwnerView;

  @UiThread
  public ShopOwnerActivity_ViewBinding(final ShopOwnerActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBarView'", TitleBarView.class);
    // One lookup serves both the field and the listener; castView then checks that the view is a
    // Button.
    view = Utils.findRequiredView(source, R.id.tv_owner, "field 'mTvOwner' and method 'onClick'");
    target.mTvOwner = Utils.castView(view, R.id.tv_owner, "field 'mTvOwner'", Button.class);
    tvOwnerView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap leads to one validation call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_has_owner, "field 'mTvHasOwner' and method 'onClick'");
    target.mTvHasOwner = Utils.castView(view, R.id.tv_has_owner, "field 'mTvHasOwner'", Button.class);
    tvHasOwnerView = view;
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
    ShopOwnerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mTvOwner = null;
    target.mTvHasOwner = null;

    // Clearing the listeners removes the path from the buttons back to the activity through the
    // anonymous listener classes.
    tvOwnerView.setOnClickListener(null);
    tvOwnerView = null;
    tvHasOwnerView.setOnClickListener(null);
    tvHasOwnerView = null;
  }
}
