/*
 * Shows a web page in a WebView under a title bar, and takes the page title and URL from the
 * "bundle" extra of the starting intent.
 */
package com.dalterel.shop.module.self.activity

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.talvefen.mvphelper.utils.StatusBarUtils
import com.talvefen.mvphelper.widght.WebViewHelper
import com.dalterel.shop.R
import com.dalterel.shop.binding.WebViewBinding2

class SignVipActivity : Activity() {
    lateinit var bindView: WebViewBinding2
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBar(this)
        bindView = WebViewBinding2.inflate(LayoutInflater.from(this))
        setContentView(bindView.root)
        bindView.titleBarView.setTitle(resources.getString(R.string.text_sign_vip))
        val intent = intent
        val bundle = intent.getBundleExtra("bundle")
        // Without the bundle, the default title from resources stays and no page is loaded. A
        // bundle without a url loads an empty string.
        if (bundle != null) {
            val title = bundle.getString("title")
            bindView.titleBarView.setTitle(title)
            val url = bundle.getString("url")
            bindView.webview.loadUrl(url.orEmpty())
        }
        bindView.webview.clearCache(true)
        WebViewHelper.initWebView(this,bindView.webview,false)
        bindView.titleBarView.setClickBack(View.OnClickListener { finish() })
    }
    override fun onDestroy() {
        super.onDestroy()
        // Destroys the WebView when the activity goes away, after which bindView.webview must not
        // be used.
        bindView.webview.destroy()
    }
}
