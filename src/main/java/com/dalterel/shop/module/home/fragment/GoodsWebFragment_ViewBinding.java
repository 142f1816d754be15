/*
 * Assigns GoodsWebFragment's WebView and share Button from the inflated root, throwing
 * IllegalStateException if either id is missing or has another type. unbind() nulls both fields,
 * and a second call throws because the target is already cleared.
 */
package com.dalterel.shop.module.home.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalterel.shop.R;

public class GoodsWebFragment_ViewBinding implements Unbinder {
  private GoodsWebFragment target;

  @UiThread
  public GoodsWebFragment_ViewBinding(GoodsWebFragment target, View source) {
    this.target = target;

    target.mWebGoods = Utils.findRequiredViewAsType(source, R.id.webGoods, "field 'mWebGoods'", WebView.class);
    target.mShare = Utils.findRequiredViewAsType(source, R.id.shareBntGoods, "field 'mShare'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsWebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebGoods = null;
    target.mShare = null;
  }
}
