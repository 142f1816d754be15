/*
 * Binds a LinearLayout root to eleven named children: an ImageView, a GifMovieView, a
 * RecyclerView, a SmartRefreshLayout, the title bar and six text views. inflate creates the tree
 * from a fixed layout resource id and hands it to bind. bind finds the children one at a time in
 * declaration order and creates the holder only when none is missing. A layout that lacks any of
 * the ids cannot be bound at all, so every id here must stay present in that layout.
 */
package com.dalterel.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalterel.shop.widget.TitleBarView;
import com.talvefen.mvphelper.widght.dialog.GifMovieView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalterel.shop.R;

public final class OrderListBinding {
  /**
   * Private, and exposed only through getRootView; it is the very view given to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final GifMovieView loadingGif;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleBarView titleBarView;

  /**
   * The six text fields all share the TextView type, so the compiler cannot tell them apart when
   * they are passed around by position.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvConfirmGoods;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvRemindTheSeller;

  private OrderListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivKefu,
      @NonNull GifMovieView loadingGif, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvCancel, @NonNull TextView tvCancelOrder,
      @NonNull TextView tvConfirmGoods, @NonNull TextView tvLogistics, @NonNull TextView tvPayment,
      @NonNull TextView tvRemindTheSeller) {
    this.rootView = rootView;
    this.ivKefu = ivKefu;
    this.loadingGif = loadingGif;
    this.rvContent = rvContent;
    this.smartRefresh = smartRefresh;
    this.titleBarView = titleBarView;
    this.tvCancel = tvCancel;
    this.tvCancelOrder = tvCancelOrder;
    this.tvConfirmGoods = tvConfirmGoods;
    this.tvLogistics = tvLogistics;
    this.tvPayment = tvPayment;
    this.tvRemindTheSeller = tvRemindTheSeller;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static OrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose, so that attaching is a separate step; the parent still
    // supplies layout params when it is non-null.
    View root = inflater.inflate(2131492970, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing view.
    String missingId;
    // Each step first records the field name and then looks up the id, so when rv_content is the
    // first id not found, the message reads "Missing required view with ID: rvContent".
    missingId: {
      missingId = "ivKefu";
      ImageView ivKefu = rootView.findViewById(R.id.iv_kefu);
      if (ivKefu == null) {
        break missingId;
      }

      missingId = "loadingGif";
      // This id is in camel case (loadingGif), unlike most snake-case ids here, so it has to match
      // that exact spelling in the layout.
      GifMovieView loadingGif = rootView.findViewById(R.id.loadingGif);
      if (loadingGif == null) {
        break missingId;
      }

      missingId = "rvContent";
      // findViewById's generic result is checked at this assignment, so a view of another type
      // under this id throws ClassCastException instead of being reported as missing.
      RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      missingId = "smartRefresh";
      SmartRefreshLayout smartRefresh = rootView.findViewById(R.id.smart_refresh);
      if (smartRefresh == null) {
        break missingId;
      }

      missingId = "titleBarView";
      TitleBarView titleBarView = rootView.findViewById(R.id.title_bar_view);
      if (titleBarView == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvCancelOrder";
      TextView tvCancelOrder = rootView.findViewById(R.id.tv_cancelOrder);
      if (tvCancelOrder == null) {
        break missingId;
      }

      missingId = "tvConfirmGoods";
      TextView tvConfirmGoods = rootView.findViewById(R.id.tv_confirmGoods);
      if (tvConfirmGoods == null) {
        break missingId;
      }

      missingId = "tvLogistics";
      TextView tvLogistics = rootView.findViewById(R.id.tv_logistics);
      if (tvLogistics == null) {
        break missingId;
      }

      missingId = "tvPayment";
      TextView tvPayment = rootView.findViewById(R.id.tv_payment);
      if (tvPayment == null) {
        break missingId;
      }

      missingId = "tvRemindTheSeller";
      TextView tvRemindTheSeller = rootView.findViewById(R.id.tv_remindTheSeller);
      if (tvRemindTheSeller == null) {
        break missingId;
      }

      // Argument order has to match the constructor's parameter order; since six arguments are
      // TextViews, swapping two of them compiles but binds the wrong views.
      return new OrderListBinding((LinearLayout) rootView, ivKefu, loadingGif, rvContent,
          smartRefresh, titleBarView, tvCancel, tvCancelOrder, tvConfirmGoods, tvLogistics,
          tvPayment, tvRemindTheSeller);
    }
    // Reached only through a break, with missingId naming the first view that was not found; the
    // lookups after it never ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
