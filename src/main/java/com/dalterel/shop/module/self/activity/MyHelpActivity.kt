/*
 * Shows a help article in a web view: on creation it requests the article list for "1001" and,
 * when the reply carries error "0", loads the first article's server page and shows that article's
 * title on the title bar. The binding is inflated in onCreate before getData runs, because the
 * reply handler writes into it. bindToLifecycle ties the request to this activity's lifecycle, so
 * a reply arriving after the activity ends is not delivered.
 */
package com.dalterel.shop.module.self.activity

import android.os.Bundle
import android.view.LayoutInflater
import com.talvefen.mvphelper.base.BaseActivity
import com.talvefen.mvphelper.http.CustomObserver
import com.talvefen.mvphelper.utils.StatusBarUtils
import com.talvefen.mvphelper.utils.ToastUtil2
import com.talvefen.mvphelper.widght.WebViewHelper
import com.dalterel.shop.binding.WebViewBinding
import com.dalterel.shop.http.ShopApiHolder
import com.dalterel.shop.module.home.entity.HomeGonggaoInfo
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

class MyHelpActivity : RxAppCompatActivity() {

    lateinit var bindView: WebViewBinding

    private fun getData() {
        ShopApiHolder.getInstance()
            .getArticleList("1001")
            .compose(BaseActivity.setThread())
            .compose(bindToLifecycle())
            .subscribe(object : CustomObserver<HomeGonggaoInfo>() {
                override fun onFail(str: String) {
                    ToastUtil2.show(this@MyHelpActivity, str);
                }

                override fun onSuccess(data: HomeGonggaoInfo) {
                    // Any other error code is ignored silently; only onFail shows a toast.
                    if (data.error == "0") {
                        /*正常返回*/
                        initData(data)
                    }
                }
            });
    }

    private fun initData(info: HomeGonggaoInfo) {
        // Returns without touching the views when the outer data, the inner list or the list is
        // empty, so the page stays blank and the title unchanged.
        if (info.data == null || info.data!!.data == null || info.data!!.data!!.isEmpty()) {
            return
        }
        //初始化
        bindView.webView.loadUrl(getString(com.dalterel.shop.R.string.server_url) + "/app/article/view?article_id=${info.data?.data!![0].article_id}")
        bindView.titleBarView.setTitle(info.data?.data!![0].title)
    }

    private fun listener() {
        bindView.titleBarView.setClickBack {
            finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindView = WebViewBinding.inflate(LayoutInflater.from(this))
        setContentView(bindView.rootView)

        StatusBarUtils.setStatusBar(this);
        getData()
        listener()

        // Web view settings are applied right after the request is sent; the page itself is only
        // loaded later, in the reply handler.
        WebViewHelper.setup(this, bindView.webView, true)
    }
}
