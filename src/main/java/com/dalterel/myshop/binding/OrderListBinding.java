/*
 * Holds typed references to the views of an order-list layout whose root is a FrameLayout: a
 * loading GIF, a RecyclerView and a SmartRefreshLayout. bind looks each one up under the given
 * root and either returns a filled binding or throws, so callers never get a binding with a null
 * view.
 */
package com.dalterel.myshop.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvefen.mvphelper.widght.dialog.GifMovieView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalterel.myshop.R;

public final class OrderListBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GifMovieView loadingGif;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Private, so instances only come from bind, after every view has been found.
   */
  private OrderListBinding(@NonNull FrameLayout rootView, @NonNull GifMovieView loadingGif,
      @NonNull RecyclerView orderList, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.loadingGif = loadingGif;
    this.orderList = orderList;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static OrderListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by name.
    String missingId;
    missingId: {
      GifMovieView loadingGif = rootView.findViewById(R.id.loading_gif);
      if (loadingGif == null) {
        missingId = "loadingGif";
        break missingId;
      }

      RecyclerView orderList = rootView.findViewById(R.id.order_list);
      if (orderList == null) {
        missingId = "orderList";
        break missingId;
      }

      SmartRefreshLayout smartRefresh = rootView.findViewById(R.id.smart_refresh);
      if (smartRefresh == null) {
        missingId = "smartRefresh";
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new OrderListBinding((FrameLayout) rootView, loadingGif, orderList, smartRefresh);
    }
    // Reached only through a break, so missingId always holds the name of the first view not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
