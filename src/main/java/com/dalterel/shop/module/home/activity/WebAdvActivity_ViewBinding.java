/*
 * Binds WebAdvActivity's title bar and web view by id and sets both to null in unbind, which may
 * run only once.
 */
package com.dalterel.shop.module.home.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalterel.shop.R;
import com.dalterel.shop.widget.TitleBarView;

public class WebAdvActivity_ViewBinding implements Unbinder {
  private WebAdvActivity target;

  @UiThread
  public WebAdvActivity_ViewBinding(WebAdvActivity target, View source) {
    this.target = target;

    // The title bar is looked up under the id title rather than title_bar_view, so this layout
    // must use that id.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleBarView'", TitleBarView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.h5_page_wv, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebAdvActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mWebView = null;
  }
}
