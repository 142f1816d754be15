/*
 * configure forwards the context, the view and the JavaScript flag unchanged to
 * WebViewHelper.setupWebView.
 */
package com.talvefen.mvphelper.widght;

import android.content.Context;
import android.webkit.WebView;

/**
 * WebViewHelper under another name.
 */
public class WebViewConfigurator {

    public static void configure(Context context, WebView webView, boolean javaScript) {
        WebViewHelper.setupWebView(context, webView, javaScript);
    }
}
