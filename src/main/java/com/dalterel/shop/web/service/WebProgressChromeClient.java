/*
 * Mirrors X5 WebView load state into an optional progress bar and title view passed to the
 * constructor. onProgressChanged sets the bar's value and keeps it visible until progress reaches
 * 100, then hides it. onReceivedTitle shows the page title, shortened when long. onJsAlert keeps
 * the default handling. Either view may be null, and each callback then skips it.
 */
package com.dalterel.shop.web.service;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class WebProgressChromeClient extends WebChromeClient {
    private ProgressBar progressBar;
    private TextView titleView;

    public WebProgressChromeClient(ProgressBar progressBar, TextView titleView) {
        this.progressBar = progressBar;
        this.titleView = titleView;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        if (progressBar != null) progressBar.setProgress(newProgress);
        // Only exactly 100 hides the bar; every other value shows it again, so a new load makes it
        // reappear.
        if (progressBar != null && newProgress != 100) {
            progressBar.setVisibility(View.VISIBLE);
        } else if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        if (titleView == null || TextUtils.isEmpty(title)) return;
        // long titles are cut to 8 characters
        if (title != null && title.length() > 8) {
            titleView.setText(title.subSequence(0, 8) + "...");
        } else {
            titleView.setText(title);
        }
    }

    @Override
    public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
        return super.onJsAlert(webView, url, message, jsResult);
    }
}
