/*
 * Shows a titled screen of red-packet tabs: a pager adapter built from the red_packet string array
 * supplies the pages, the tab layout follows the pager, and the back button closes the activity.
 */
package com.dalterel.shop.module.self.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.talvefen.mvphelper.utils.StatusBarUtils
import com.dalterel.shop.R
import com.dalterel.shop.binding.TabsBinding
import com.dalterel.shop.module.self.adapter.RedPacketPagerAdapter

/**
 * @describe 我的红包
 */
class RedPacketActivity : AppCompatActivity() {

    private lateinit var bindView: TabsBinding

    private fun initData() {
        bindView.titleBarView.initStyle()
        bindView.titleBarView.setTitle("我的红包")
        val redPacketPagerAdapter = RedPacketPagerAdapter(
            supportFragmentManager,
            resources.getStringArray(R.array.red_packet)
        )
        bindView.viewPager.adapter = redPacketPagerAdapter
        // setupWithViewPager takes its tabs from the adapter already set on the pager, so the
        // adapter has to be assigned first.
        bindView.tabLayout.setupWithViewPager(bindView.viewPager)
    }

    private fun initListener() {
        bindView.titleBarView.setClickBack(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
    }

    /**
     * The binding must be inflated and set as content before initData and initListener, which both
     * dereference the lateinit field.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindView = TabsBinding.inflate(LayoutInflater.from(this))
        setContentView(bindView.root)
        StatusBarUtils.setStatusBar(this)
        initData()
        initListener()
    }

}
