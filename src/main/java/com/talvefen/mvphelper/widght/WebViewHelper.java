package com.talvefen.mvphelper.widght;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Sets a page view up the way the app's pages need it: JavaScript and DOM storage on (when asked), pages
 * fit the width, links open in the same view. setup/initWebView/setupWebView are one thing under three
 * names; WebViewConfigurator is this under another name. clearWebData drops cookies, storage and cache.
 */
public class WebViewHelper {

    public static void setupWebView(Context context, WebView webView, boolean javaScript) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(javaScript);
        settings.setDomStorageEnabled(javaScript);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        webView.setWebViewClient(new WebViewClient());
    }

    public static void setup(Context context, WebView webView, boolean javaScript) {
        setupWebView(context, webView, javaScript);
    }

    public static void initWebView(Context context, WebView webView, boolean javaScript) {
        setupWebView(context, webView, javaScript);
    }

    public static void clearWebData(Context context) {
        CookieManager.getInstance().removeAllCookies(null);
        WebStorage.getInstance().deleteAllData();
        WebView cacheView = new WebView(context);
        cacheView.clearCache(true);
        cacheView.destroy();
    }
}
