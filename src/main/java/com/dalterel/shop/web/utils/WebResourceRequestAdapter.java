package com.dalterel.shop.web.utils;

import android.net.Uri;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;

import java.util.Map;

/**
 * Hands an X5 web view's request to code written for the system web view (the cache interceptor):
 * the counterpart of WebResponseWrapper, which takes the answer back the other way.
 */
public class WebResourceRequestAdapter implements android.webkit.WebResourceRequest {

    private WebResourceRequest delegate;

    private WebResourceRequestAdapter(WebResourceRequest delegate) {
        this.delegate = delegate;
    }

    public static WebResourceRequestAdapter adapter(WebResourceRequest delegate) {
        if (delegate == null)
            return null;
        return new WebResourceRequestAdapter(delegate);
    }

    @Override
    public Uri getUrl() {
        return delegate.getUrl();
    }

    @Override
    public boolean isForMainFrame() {
        return delegate.isForMainFrame();
    }

    @Override
    public boolean isRedirect() {
        return delegate.isRedirect();
    }

    @Override
    public boolean hasGesture() {
        return delegate.hasGesture();
    }

    @Override
    public String getMethod() {
        return delegate.getMethod();
    }

    @Override
    public Map<String, String> getRequestHeaders() {
        return delegate.getRequestHeaders();
    }
}
