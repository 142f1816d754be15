// Stand-in for CacheWebView 2.x ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst. The library
// serves a WebView's static resources from its cache only once init(...) has set it up; the app never
// calls init, so, as with the library, it intercepts nothing and the WebView loads every request itself.
package ren.yale.android.cachewebviewlib;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

public class WebViewCacheInterceptorInst {
    private static final WebViewCacheInterceptorInst INSTANCE = new WebViewCacheInterceptorInst();

    public static WebViewCacheInterceptorInst getInstance() {
        return INSTANCE;
    }

    /** Tells the interceptor which page (referer) and user agent the next requests come from. */
    public void loadUrl(String url, String userAgent) {
    }

    /** The cached response for url, or null for the WebView to load it. */
    public WebResourceResponse interceptRequest(String url) {
        return null;
    }

    public WebResourceResponse interceptRequest(WebResourceRequest request) {
        return null;
    }
}
