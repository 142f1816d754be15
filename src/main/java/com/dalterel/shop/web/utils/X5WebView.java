/*
 * A WebView for shop pages. The constructor applies settings, adds a thin progress bar as a child,
 * and installs a page client and a chrome client that drives that bar and the title view. The
 * "mitao" JS interface object exists only if the starting URL is on the shop server. Before each
 * navigation, exposeAppInterface adds or removes it depending on whether the target matches the
 * server's scheme, host and port. The page client flushes cookies, signals readiness to
 * window.mitaoApi on server pages, cancels on SSL errors, and routes resource loads through a
 * cache interceptor.
 */
package com.dalterel.shop.web.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalterel.shop.R;
import com.dalterel.shop.web.service.WebProgressChromeClient;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst;

public class X5WebView extends WebView {
    private PromptManager mPrompt;
    private ProgressBar progressBar;
    private String url;
    private X5AppInterface appInterface;

    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Activity activity, PromptManager prompt, TextView title, String url) {
        // The context is adjusted before super, since the view is built from it.
        super(compatContext(activity));
        mPrompt = prompt;
        // Assigned before initSettings, which reads url and mPrompt.
        this.url = url;
        initSettings(activity);
        initProgressBar();
        // pageClient is a field initializer, which runs after super and before this body, so it is
        // already set here.
        setWebViewClient(pageClient);
        setWebChromeClient(new WebProgressChromeClient(progressBar, title));
    }

    /**
     * 在 API 17~22 上返回基于新 Configuration 创建的 Context，其余版本原样返回。
     *
     * @param context Context
     * @return Context
     */
    @SuppressLint("ObsoleteSdkInt")
    public static Context compatContext(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Configuration configuration = new Configuration();
            return context.createConfigurationContext(configuration);
        } else {
            return context;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initSettings(Activity activity) {
        // Each new view starts with an emptied cache and no history.
        clearCache(true);
        clearHistory();
        setScrollBarStyle(SCROLLBARS_OUTSIDE_OVERLAY);
        setScrollBarStyle(SCROLLBARS_INSIDE_OVERLAY);
        IX5WebViewExtension ix5WebViewExtension = getX5WebViewExtension();
        if (ix5WebViewExtension != null) {
            ix5WebViewExtension.setScrollBarFadingEnabled(false);
        }
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an HTTPS page load some HTTP subresources instead of blocking all of them.
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // When the starting URL is not a server page, appInterface stays null and
        // exposeAppInterface never adds it later.
        if (!TextUtils.isEmpty(url) && isServerUrl(url)) {
            appInterface = new X5AppInterface(activity, this, mPrompt);
            addJavascriptInterface(appInterface, "mitao");
        }
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//允许JS打开新窗口
        setHorizontalScrollBarEnabled(false);//水平不显示滚动条
        setVerticalScrollBarEnabled(false);//垂直不显示滚动条

        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        } else {
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        }
        settings.setSupportZoom(true);//支持缩放，默认为true。
        settings.setBuiltInZoomControls(false);//设置内置的缩放控件,若为false,则该WebView不可缩放
        settings.setUseWideViewPort(true);//将图片调整到适合webView的大小
        settings.setSupportMultipleWindows(false);//多窗口
        // Checked once at construction; the cache mode is not updated when connectivity changes.
        if (isNetworkConnected(activity)) {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);// 根据cache-control决定是否从网络上取数据
        } else {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);// 没网状态优先读取缓存
        }
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setGeolocationEnabled(true);//启用地理定位
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setBlockNetworkImage(false);
        // For example, on API 28 this gives "Android/28 mitao-browser/1".
        settings.setUserAgentString(buildUserAgent());
    }

    private void initProgressBar() {
        progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        Drawable drawable = getResources().getDrawable(R.drawable.pb_web_progress);
        progressBar.setProgressDrawable(drawable);
        // Full width and 6 px high, laid over the top of the page.
        addView(progressBar, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, 6));
    }

    /**
     * Returns false when the service is missing or there is no active network.
     */
    public boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    public String buildUserAgent() {
        return "Android/" + Build.VERSION.SDK_INT + " mitao-browser/1";
    }


    private WebViewClient pageClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            try {
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                String cookies = cookieManager.getCookie(url);
                // Cookies are flushed only when the finished URL has at least one cookie.
                boolean isLogin = !TextUtils.isEmpty(cookies);
                if (isLogin) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        CookieSyncManager.getInstance().sync();
                    } else {
                        CookieManager.getInstance().flush();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Uses a substring test on server_url, not isServerUrl, so any URL containing that
            // text gets the ready call.
            if (url.contains(view.getContext().getString(R.string.server_url))) {
                view.loadUrl("javascript:if(window.mitaoApi!=undefined){try{window.mitaoApi.ready();}catch(e){console.log(e);}}");
            }
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Replaces the error page with a blank one and keeps the view visible.
            view.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            view.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler handler, SslError error) {
            handler.cancel();// 证书校验失败时中止加载
            error.getPrimaryError();
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Server-domain URLs skip the cache and load normally. This check exists only in this
            // String overload.
            if (shouldBypassCache(view.getContext(), url)) {
                return null;
            }
            return WebResponseWrapper.wrap(WebViewCacheInterceptorInst.getInstance()
                    .interceptRequest(url));
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // For http and https, the current load is stopped and the interface exposure is
            // updated for the target before this view loads it itself. Returning true claims the
            // navigation. Other schemes return false, leaving them to the WebView.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                stopLoading();
                exposeAppInterface(url);
                webView.loadUrl(url);
                return true;
            } else {
                return false;
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Appending "" turns the request's Uri into the string the other overload expects.
                return shouldOverrideUrlLoading(view, request.getUrl() + "");
            } else {
                return false;
            }
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest wrq) {
            // The request is adapted to the interceptor's type without the server-domain bypass
            // check.
            return WebResponseWrapper.wrap(WebViewCacheInterceptorInst.getInstance()
                    .interceptRequest(WebResourceRequestAdapter.adapter(wrq)));
        }
    };

    @Override
    public void goBack() {
        WebBackForwardList history = copyBackForwardList();
        // The interface is updated for the entry being returned to before the back navigation. For
        // example, at index 2 it checks entry 1's URL; at index 0 nothing is behind, so it is
        // skipped.
        if (history.getCurrentIndex() > 0) {
            exposeAppInterface(history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl());
        }
        super.goBack();
    }

    /**
     * mitao 接口只给商城服务器上的页面：换页之前调用，下一页加载时生效。
     */
    private void exposeAppInterface(String url) {
        // Null when the starting URL was not a server page, so the interface is never exposed.
        if (appInterface == null) {
            return;
        }
        if (isServerUrl(url)) {
            addJavascriptInterface(appInterface, "mitao");
        } else {
            removeJavascriptInterface("mitao");
        }
    }

    /**
     * 地址的协议、主机和端口都与 server_url 相同才算商城服务器上的页面。
     */
    private boolean isServerUrl(String url) {
        Uri server = Uri.parse(getContext().getString(R.string.server_url));
        Uri uri = Uri.parse(url);
        // An omitted port parses as -1, so an explicit default port such as 443 does not match an
        // omitted one.
        return TextUtils.equals(server.getScheme(), uri.getScheme())
                && TextUtils.equals(server.getHost(), uri.getHost())
                && server.getPort() == uri.getPort();
    }

    public boolean shouldBypassCache(Context context, String url) {
        // Any configured domain appearing anywhere in the URL counts. An empty array bypasses
        // nothing.
        String[] serverDomains = context.getResources().getStringArray(R.array.server_domains);
        for (String serverDomain : serverDomains) {
            if (url.contains(serverDomain)) {
                return true;
            }
        }
        return false;
    }
}
