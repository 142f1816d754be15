/*
 * Typed holder for the shop_home layout. Its LinearLayout root holds a title bar, four
 * LinearLayouts and three badge image views from the BGABadgeView library. The inflate overloads
 * create the view tree, optionally add it to a parent, and call bind. bind finds all eight views
 * by ID in a fixed order before building the binding. If any is absent it throws, naming only the
 * first one missing, so a binding that exists always has every field set. getRoot exposes the root
 * so the caller can place the whole screen.
 */
package com.dalterel.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;

public final class ShopHomeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityNews;

  @NonNull
  public final BGABadgeImageView ivNoticeNum;

  @NonNull
  public final BGABadgeImageView ivRobNum;

  @NonNull
  public final LinearLayout layoutNewsNotify;

  @NonNull
  public final LinearLayout layoutOrderLogistics;

  @NonNull
  public final LinearLayout layoutShop;

  @NonNull
  public final BGABadgeImageView shopsReadNum;

  @NonNull
  public final TitleBarView titleBarView;

  /**
   * Private, so bindings are made only by bind once all eight lookups have succeeded.
   */
  private ShopHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityNews,
      @NonNull BGABadgeImageView ivNoticeNum, @NonNull BGABadgeImageView ivRobNum,
      @NonNull LinearLayout layoutNewsNotify, @NonNull LinearLayout layoutOrderLogistics,
      @NonNull LinearLayout layoutShop, @NonNull BGABadgeImageView shopsReadNum,
      @NonNull TitleBarView titleBarView) {
    this.rootView = rootView;
    this.activityNews = activityNews;
    this.ivNoticeNum = ivNoticeNum;
    this.ivRobNum = ivRobNum;
    this.layoutNewsNotify = layoutNewsNotify;
    this.layoutOrderLogistics = layoutOrderLogistics;
    this.layoutShop = layoutShop;
    this.shopsReadNum = shopsReadNum;
    this.titleBarView = titleBarView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the new tree is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, is passed only to build layout params. The view is never attached during
    // inflation, and attaching happens just below when asked.
    View root = inflater.inflate(R.layout.shop_home, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by name.
    String missingId;
    // The checks run top to bottom and stop at the first miss. For example, with both iv_rob_num
    // and shops_read_num absent, the message names ivRobNum, because it is checked earlier.
    missingId: {
      LinearLayout activityNews = rootView.findViewById(R.id.activity_news);
      if (activityNews == null) {
        missingId = "activityNews";
        break missingId;
      }

      // BGABadgeImageView is an ImageView subclass from the badge library, so the lookup must find
      // that class or a subclass of it.
      BGABadgeImageView ivNoticeNum = rootView.findViewById(R.id.iv_notice_num);
      if (ivNoticeNum == null) {
        missingId = "ivNoticeNum";
        break missingId;
      }

      BGABadgeImageView ivRobNum = rootView.findViewById(R.id.iv_rob_num);
      if (ivRobNum == null) {
        missingId = "ivRobNum";
        break missingId;
      }

      LinearLayout layoutNewsNotify = rootView.findViewById(R.id.layout_news_notify);
      if (layoutNewsNotify == null) {
        missingId = "layoutNewsNotify";
        break missingId;
      }

      LinearLayout layoutOrderLogistics = rootView.findViewById(R.id.layout_order_logistics);
      if (layoutOrderLogistics == null) {
        missingId = "layoutOrderLogistics";
        break missingId;
      }

      LinearLayout layoutShop = rootView.findViewById(R.id.layout_shop);
      if (layoutShop == null) {
        missingId = "layoutShop";
        break missingId;
      }

      BGABadgeImageView shopsReadNum = rootView.findViewById(R.id.shops_read_num);
      if (shopsReadNum == null) {
        missingId = "shopsReadNum";
        break missingId;
      }

      TitleBarView titleBarView = rootView.findViewById(R.id.title_bar_view);
      if (titleBarView == null) {
        missingId = "titleBarView";
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ShopHomeBinding((LinearLayout) rootView, activityNews, ivNoticeNum, ivRobNum,
          layoutNewsNotify, layoutOrderLogistics, layoutShop, shopsReadNum, titleBarView);
    }
    // Reached only through a break, which always sets missingId first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
