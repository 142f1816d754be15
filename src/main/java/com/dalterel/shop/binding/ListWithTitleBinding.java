/*
 * Typed holder for the list_with_title layout. Its LinearLayout root holds a title bar, a loading
 * GIF, a RecyclerView and a SmartRefreshLayout. The inflate overloads build the tree, optionally
 * attach it, and hand it to bind. bind resolves all four views or throws with the first missing
 * name, so a returned binding never holds a null view.
 */
package com.dalterel.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalterel.shop.widget.TitleBarView;
import com.talvefen.mvphelper.widght.dialog.GifMovieView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalterel.shop.R;

public final class ListWithTitleBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifMovieView loadingGif;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleBarView titleBarView;

  /**
   * Private, so every instance is made by bind after all lookups succeed.
   */
  private ListWithTitleBinding(@NonNull LinearLayout rootView, @NonNull GifMovieView loadingGif,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TitleBarView titleBarView) {
    this.rootView = rootView;
    this.loadingGif = loadingGif;
    this.rvContent = rvContent;
    this.smartRefresh = smartRefresh;
    this.titleBarView = titleBarView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false, so the result stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only provides layout params. The explicit addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.list_with_title, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWithTitleBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by name.
    String missingId;
    // Views are checked in a fixed order. For example, if only title_bar_view is absent, the three
    // earlier lookups succeed and the message ends in titleBarView.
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

      TitleBarView titleBarView = rootView.findViewById(R.id.title_bar_view);
      if (titleBarView == null) {
        missingId = "titleBarView";
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new ListWithTitleBinding((LinearLayout) rootView, loadingGif, rvContent, smartRefresh,
          titleBarView);
    }
    // Reached only after a break, so missingId is always set when the exception is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
