/*
 * Binds a LinearLayout root to a title bar and a WebView. inflate creates the tree from a fixed
 * layout resource id and passes it to bind. bind returns a holder only when both ids are found,
 * and otherwise throws NullPointerException naming the first absent one.
 */
package com.dalterel.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;

public final class WebViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout, and returned unchanged by getRootView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final WebView webView;

  private WebViewBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.webView = webView;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only layout params here; with attachToParent set to true, a null parent
    // fails at addView.
    View root = inflater.inflate(2131492967, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing view.
    String missingId;
    missingId: {
      missingId = "titleBarView";
      TitleBarView titleBarView = rootView.findViewById(R.id.title_bar_view);
      if (titleBarView == null) {
        break missingId;
      }

      // The message uses "webview", the id's spelling, rather than the field name webView.
      missingId = "webview";
      WebView webView = rootView.findViewById(R.id.webview);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, even when both
      // children were found.
      return new WebViewBinding((LinearLayout) rootView, titleBarView, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
