/*
 * Shows a web page for an advert or news item. onCreate sets the status bar, inflates the html5
 * layout, and, when the intent carries a Bundle under "bundle", shows its title and loads its url
 * in the WebView. Without that bundle the title stays the advar string and nothing loads. The url
 * is kept so onRestart can close the screen when the user returns from an Alipay page.
 */
package com.dalterel.shop.module.home.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.webkit.WebView

import com.talvefen.mvphelper.utils.StatusBarUtils
import com.dalterel.shop.widget.TitleBarView
import com.talvefen.mvphelper.widght.WebViewHelper
import com.dalterel.shop.R

/**
 * 资讯广告，加载网页
 */

class WebAdvActivity : Activity() {

    @JvmField
    var mWebView: WebView? = null
    private var url: String? = null
    @JvmField
    var mTitleBarView: TitleBarView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBar(this)
        this.setContentView(R.layout.html5)
        mTitleBarView = findViewById(R.id.title)
        mWebView = findViewById(R.id.h5_page_wv)
        mTitleBarView?.setTitle(this.resources.getString(R.string.advar))
        val bundles = intent.getBundleExtra("bundle")

        if (bundles != null) {
            // A missing title falls back to "标题" and replaces the default advar title.
            val title = bundles.getString("title", "标题")
            url = bundles.getString("url")
            mTitleBarView?.setTitle(title)
            // Loading starts before WebViewHelper.setupWebView configures the view.
            mWebView?.loadUrl(url!!)
            WebViewHelper.setupWebView(this, mWebView, true)
        }


        // The title bar's back action only finishes this activity.
        mTitleBarView?.setClickBack(object : View.OnClickListener{
            override fun onClick(v: View) {
                finish()
            }
        })
        }



    override fun onRestart() {
        super.onRestart()
        if (url != null && !url!!.isEmpty()) {
            // Returning from an Alipay page closes this screen
            if (url!!.contains("alipay.com")) {
                finish()
            }
        }
    }

}
