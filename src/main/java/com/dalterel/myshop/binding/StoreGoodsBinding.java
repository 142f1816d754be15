/*
 * Binds ten child views of a ConstraintLayout-rooted layout, among them a SmartRefreshLayout, a
 * RecyclerView, a GifMovieView and a TitleBarView. bind resolves ids under an existing root. The
 * inflate overloads first create the view tree from R.layout.activity_store_goods and then hand it
 * to the same bind. getRootView returns the root that bind cast, so a caller can inflate and then
 * hand that root to its host without another lookup.
 */
package com.dalterel.myshop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalterel.shop.widget.TitleBarView;
import com.talvefen.mvphelper.widght.dialog.GifMovieView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalterel.myshop.R;

public final class StoreGoodsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addSelectSure;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final GifMovieView loadingGif;

  @NonNull
  public final RecyclerView recyclerGoods;

  @NonNull
  public final ImageButton selectAll;

  @NonNull
  public final TextView selectNum;

  @NonNull
  public final TextView selectTitle;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleBarView titleView;

  @NonNull
  public final View view;

  private StoreGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addSelectSure,
      @NonNull TextView hintView, @NonNull GifMovieView loadingGif,
      @NonNull RecyclerView recyclerGoods, @NonNull ImageButton selectAll,
      @NonNull TextView selectNum, @NonNull TextView selectTitle,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TitleBarView titleView,
      @NonNull View view) {
    this.rootView = rootView;
    this.addSelectSure = addSelectSure;
    this.hintView = hintView;
    this.loadingGif = loadingGif;
    this.recyclerGoods = recyclerGoods;
    this.selectAll = selectAll;
    this.selectNum = selectNum;
    this.selectTitle = selectTitle;
    this.smartRefresh = smartRefresh;
    this.titleView = titleView;
    this.view = view;
  }

  /**
   * Returns the root stored by bind. For instances from inflate, this is the top view of
   * activity_store_goods, not the parent.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params built from a parent and is left
   * detached.
   */
  @NonNull
  public static StoreGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. attachToRoot
    // stays false so the call returns the layout's own root rather than the parent, which bind
    // needs in order to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_store_goods, parent, false);
    // attachToParent true requires a non-null parent, because the view is added through
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a required id is absent the root is already in the
    // parent by the time the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static StoreGoodsBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Labeled block: a failed check stores the field name and breaks to the throw. Checks follow
    // field order, so only the first absent view is named.
    missingId: {
      id = R.id.add_select_sure;
      TextView addSelectSure = rootView.findViewById(id);
      if (addSelectSure == null) {
        missingId = "addSelectSure";
        break missingId;
      }

      id = R.id.hint_view;
      TextView hintView = rootView.findViewById(id);
      if (hintView == null) {
        missingId = "hintView";
        break missingId;
      }

      id = R.id.loading_gif;
      // GifMovieView comes from an external library; bind only needs a view of that class under
      // this id, and a view of another class fails with ClassCastException.
      GifMovieView loadingGif = rootView.findViewById(id);
      if (loadingGif == null) {
        missingId = "loadingGif";
        break missingId;
      }

      id = R.id.recycler_goods;
      RecyclerView recyclerGoods = rootView.findViewById(id);
      if (recyclerGoods == null) {
        missingId = "recyclerGoods";
        break missingId;
      }

      id = R.id.select_all;
      ImageButton selectAll = rootView.findViewById(id);
      if (selectAll == null) {
        missingId = "selectAll";
        break missingId;
      }

      id = R.id.select_num;
      TextView selectNum = rootView.findViewById(id);
      if (selectNum == null) {
        missingId = "selectNum";
        break missingId;
      }

      id = R.id.select_title;
      TextView selectTitle = rootView.findViewById(id);
      if (selectTitle == null) {
        missingId = "selectTitle";
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        missingId = "smartRefresh";
        break missingId;
      }

      id = R.id.title_view;
      TitleBarView titleView = rootView.findViewById(id);
      if (titleView == null) {
        missingId = "titleView";
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        missingId = "view";
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; inflate always passes the layout's
      // own root here.
      return new StoreGoodsBinding((ConstraintLayout) rootView, addSelectSure, hintView, loadingGif,
          recyclerGoods, selectAll, selectNum, selectTitle, smartRefresh, titleView, view);
    }
    // For example, if R.id.select_num is absent, the message reads "Missing required view with ID:
    // selectNum".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
