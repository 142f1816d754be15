/*
 * Holds typed references to the views of the activity_add_store_goods layout. inflate builds the
 * layout and passes its root to bind, which looks up each required view by ID. bind returns a
 * binding holding all of them, or throws naming the first one absent.
 */
package com.dalterel.myshop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalterel.shop.widget.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalterel.myshop.R;

public final class ActivityAddStoreGoodsBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBarView toolbar;

  @NonNull
  public final View view;

  private ActivityAddStoreGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView goodsList, @NonNull TextView search,
      @NonNull EditText searchGoodsName, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TitleBarView titleBar, @NonNull View view) {
    this.rootView = rootView;
    this.goodsList = goodsList;
    // The view with ID search is exposed as searchBtn, and search_goods_name as searchEt.
    this.searchBtn = search;
    this.searchEt = searchGoodsName;
    this.refreshLayout = smartRefresh;
    this.toolbar = titleBar;
    this.view = view;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddStoreGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddStoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and the root is added by hand when asked. A true
    // attachToParent therefore needs a non-null parent, or addView fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_store_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddStoreGoodsBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup sets missingId first and leaves the labeled block on null, so the exception
    // after it names the lookup that failed. The names are the constructor parameter names, not
    // the public field names: "search", not searchBtn.
    missing: {
      missingId = "goodsList";
      RecyclerView goodsList = rootView.findViewById(R.id.goodsList);
      if (goodsList == null) {
        break missing;
      }

      missingId = "search";
      TextView search = rootView.findViewById(R.id.search);
      if (search == null) {
        break missing;
      }

      missingId = "searchGoodsName";
      EditText searchGoodsName = rootView.findViewById(R.id.search_goods_name);
      if (searchGoodsName == null) {
        break missing;
      }

      missingId = "smartRefresh";
      SmartRefreshLayout smartRefresh = rootView.findViewById(R.id.smartRefresh);
      if (smartRefresh == null) {
        break missing;
      }

      missingId = "titleBar";
      TitleBarView titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missing;
      }

      missingId = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missing;
      }

      // The root cast throws a ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityAddStoreGoodsBinding((ConstraintLayout) rootView, goodsList, search,
          searchGoodsName, smartRefresh, titleBar, view);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
