/*
 * Binds a TabLayout, a TitleBarView and a ViewPager2 under a ConstraintLayout root, either from an
 * existing view through bind or by first inflating R.layout.activity_store_order_center. Both
 * inflate overloads lead into bind: inflation yields the layout's own root, optional attachment
 * follows, and bind then resolves each id and throws with the first missing field name.
 * getRootView returns that same root.
 */
package com.dalterel.myshop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.myshop.R;

public final class StoreOrderCenterBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final ViewPager2 viewpager;

  private StoreOrderCenterBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull TitleBarView titleBar, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewpager = viewpager;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static StoreOrderCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreOrderCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attachToRoot is false, so the returned view is the
    // layout's root rather than the parent, as the ConstraintLayout cast in bind requires.
    View root = inflater.inflate(R.layout.activity_store_order_center, parent, false);
    // attachToParent true requires a non-null parent, since the root is added through
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreOrderCenterBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // R.id.tab_layout in snake case is a different constant from R.id.tabLayout; a layout
      // declaring only the latter fails here with tabLayout in the message.
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        missingId = "tabLayout";
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        missingId = "titleBar";
        break missingId;
      }

      id = R.id.viewpager;
      // A plain ViewPager under this id would fail the assignment with ClassCastException.
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        missingId = "viewpager";
        break missingId;
      }

      return new StoreOrderCenterBinding((ConstraintLayout) rootView, tabLayout, titleBar,
          viewpager);
    }
    // For example, a missing R.id.title_bar gives "Missing required view with ID: titleBar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
