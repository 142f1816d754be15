/*
 * Adapts a platform android.webkit.WebResourceResponse to the SDK's WebResourceResponse type, so
 * cache-interceptor results can be returned from the SDK's WebViewClient. Every getter forwards to
 * the wrapped response, and nothing is stored in the superclass.
 */
package com.dalterel.shop.web.utils;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import java.io.InputStream;
import java.util.Map;

public class WebResponseWrapper extends WebResourceResponse {

    private android.webkit.WebResourceResponse delegate;

    private WebResponseWrapper(android.webkit.WebResourceResponse delegate){
        this.delegate=delegate;
    }

    public static WebResponseWrapper wrap(android.webkit.WebResourceResponse delegate){
        // A null from the interceptor stays null, which lets the WebView load the request itself.
        if(delegate==null)
            return null;
        return new WebResponseWrapper(delegate);
    }

    @Override
    public InputStream getData() {
        return delegate.getData();
    }

    @Override
    public String getEncoding() {
        return delegate.getEncoding();
    }

    @Override
    public String getMimeType() {
        return delegate.getMimeType();
    }

    /**
     * These three getters exist on the platform response only from API 21.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public String getReasonPhrase() {
        return delegate.getReasonPhrase();
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public Map<String, String> getResponseHeaders() {
        return delegate.getResponseHeaders();
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public int getStatusCode() {
        return delegate.getStatusCode();
    }
}
