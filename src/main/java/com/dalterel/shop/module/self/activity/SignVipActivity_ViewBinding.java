/*
 * Binds SignVipActivity's title bar and WebView by id under the given root view and nulls both
 * fields on unbind. Both lookups are required, and a second unbind throws.
 */
package com.dalterel.shop.module.self.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalterel.shop.R;
import com.dalterel.shop.widget.TitleBarView;

public class SignVipActivity_ViewBinding implements Unbinder {
  private SignVipActivity target;

  @UiThread
  public SignVipActivity_ViewBinding(SignVipActivity target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignVipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mWebview = null;
  }
}
