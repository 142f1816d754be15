/*
 * Wires a CartActivity to its inflated layout. The constructor looks up the back image and the
 * root frame layout by id and stores them in the activity's fields, and it routes debounced clicks
 * on the back image to the activity's no-argument onClick. unbind clears those fields and the
 * listener.
 */
package com.dalterel.shop.module.cart;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalterel.shop.R;

public class CartActivity_ViewBinding implements Unbinder {
  private CartActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back image.
   */
  private View ivBackView;

  @UiThread
  public CartActivity_ViewBinding(final CartActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.activity_cart, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartActivity target = this.target;
    // A second unbind call throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mFrameLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
