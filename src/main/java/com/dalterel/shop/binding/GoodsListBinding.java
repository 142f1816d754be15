/*
 * Holds typed references to a goods-list layout whose root is a LinearLayout: a loading GIF, a
 * RecyclerView and a SmartRefreshLayout. bind finds each view under the given root and either
 * returns a complete binding or throws, naming the first view that could not be found.
 */
package com.dalterel.shop.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvefen.mvphelper.widght.dialog.GifMovieView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalterel.shop.R;

public final class GoodsListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifMovieView loadingGif;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Private, so instances come only from bind, with all three views resolved.
   */
  private GoodsListBinding(@NonNull LinearLayout rootView, @NonNull GifMovieView loadingGif,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.loadingGif = loadingGif;
    this.rvContent = rvContent;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static GoodsListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by name.
    String missingId;
    // The order of checks is loadingGif, rvContent, smartRefresh. If the layout lacks both of the
    // last two, only rvContent is reported.
    missingId: {
      GifMovieView loadingGif = rootView.findViewById(R.id.loading_gif);
      if (loadingGif == null) {
        missingId = "loadingGif";
        break missingId;
      }

      RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        missingId = "rvContent";
        break missingId;
      }

      SmartRefreshLayout smartRefresh = rootView.findViewById(R.id.smart_refresh);
      if (smartRefresh == null) {
        missingId = "smartRefresh";
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new GoodsListBinding((LinearLayout) rootView, loadingGif, rvContent, smartRefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
