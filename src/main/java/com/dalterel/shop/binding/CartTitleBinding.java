/*
 * Typed holder for the cart_title layout, whose RelativeLayout root holds a FrameLayout and an
 * ImageView. inflate builds the tree and calls bind. bind resolves both views or throws, naming
 * the first one missing.
 */
package com.dalterel.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalterel.shop.R;

public final class CartTitleBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout activityCart;

  @NonNull
  public final ImageView ivBack;

  /**
   * Private, so it is built only by bind, with both views present.
   */
  private CartTitleBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout activityCart,
      @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.activityCart = activityCart;
    this.ivBack = ivBack;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and adds the result to no view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes layout params here. The view is added below only if
    // attachToParent is set, and then parent must not be null.
    View root = inflater.inflate(R.layout.cart_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartTitleBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by name.
    String missingId;
    missingId: {
      FrameLayout activityCart = rootView.findViewById(R.id.activity_cart);
      if (activityCart == null) {
        missingId = "activityCart";
        break missingId;
      }

      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      // The cast requires a RelativeLayout root, or it throws ClassCastException.
      return new CartTitleBinding((RelativeLayout) rootView, activityCart, ivBack);
    }
    // For example, a layout lacking activity_cart throws with a message ending in activityCart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
