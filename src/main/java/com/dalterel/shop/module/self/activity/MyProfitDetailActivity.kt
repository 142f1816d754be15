/*
 * Shows the balance detail screen as tabs. onCreate inflates TabPagerBinding, hides two views
 * looked up by id, and builds a SimpleTabPagerAdapter from profit_detail_tab_entries. The adapter
 * is then bound to viewPager and tabLayout.
 */
package com.dalterel.shop.module.self.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.talvefen.mvphelper.utils.StatusBarUtils
import com.dalterel.shop.R
import com.dalterel.shop.binding.TabPagerBinding
import com.dalterel.shop.module.self.adapter.SimpleTabPagerAdapter

class MyProfitDetailActivity : AppCompatActivity() {

    lateinit var bindView: TabPagerBinding
    private var pagerAdapter: SimpleTabPagerAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindView = TabPagerBinding.inflate(LayoutInflater.from(this))
        setContentView(bindView.rootView)
        StatusBarUtils.setStatusBar(this)

        bindView.titleBarView.setTitle("余额明细")
        // The layout is shared with 积分明细, whose tab strip and pager this screen leaves hidden.
        bindView.rootView.findViewById<View>(R.id.tablayout_mitao_recodes)?.visibility = View.GONE
        bindView.rootView.findViewById<View>(R.id.viewpager_mitao_recodes)?.visibility = View.GONE
        pagerAdapter = SimpleTabPagerAdapter(supportFragmentManager,
                resources.getStringArray(R.array.profit_detail_tab_entries))
        // A limit equal to the page count keeps every page once created, so switching tabs doesn't
        // rebuild pages; with 3 entries the limit is 3.
        bindView.viewPager.offscreenPageLimit = pagerAdapter!!.count
        bindView.viewPager.adapter = pagerAdapter
        // This must run after the adapter is set, because TabLayout creates one tab per adapter
        // page, titled from the adapter.
        bindView.tabLayout.setupWithViewPager(bindView.viewPager)

        bindView.titleBarView.setClickBack(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Back finishes this screen directly instead of going through ActivityCollector.
                finish()
            }
        })

    }
}
