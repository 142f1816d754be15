/*
 * Shows an About screen with a title and the app's version name. Its back button finishes the
 * activity. onCreate must inflate the binding before initData runs, because initData uses the
 * lateinit bindView.
 */
package com.dalterel.shop.module.self.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.talvefen.mvphelper.utils.ClipboardUtil
import com.talvefen.mvphelper.utils.StatusBarUtils
import com.dalterel.shop.R
import com.dalterel.shop.binding.AboutVersionBinding

class AboutUsActivity : AppCompatActivity() {
    lateinit var bindView: AboutVersionBinding

    private fun initData() {
        bindView.titleBarView.setTitle(resources.getString(R.string.about_us))
        // The version comes from ClipboardUtil, prefixed with a "V" label.
        bindView.tvVersion.text = "版本 V" + ClipboardUtil.getVersionName(this)
        bindView.titleBarView.setClickBack(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the status bar fitting before the content view is set.
        StatusBarUtils.fitStatusBar(this)
        bindView = AboutVersionBinding.inflate(LayoutInflater.from(this))
        setContentView(bindView.root)
        initData()
    }
}
