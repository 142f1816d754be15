/*
 * Shows the order centre as a ViewPager2 with four tabs: all, credited, not credited and expired
 * orders. One titles array feeds both the page adapter and TabTitleStrategy, so tab i carries the
 * title of page i. The mediator is attached only after the pager has its adapter.
 */
package com.dalterel.myshop.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dalterel.myshop.adapter.OrderFragmentStateAdapter
import com.dalterel.myshop.binding.StoreOrderCenterBinding

class StoreOrderCenterActivity : AppCompatActivity() {

    private lateinit var bindView: StoreOrderCenterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindView = StoreOrderCenterBinding.inflate(LayoutInflater.from(this))
        setContentView(bindView.rootView)
        bindView.titleBar.setTitle("订单中心")
        val tabTitles =
            arrayOf("全部", "已到账", "未到账", "已失效")
        bindView.viewpager.adapter = OrderFragmentStateAdapter(this, tabTitles)

        //将tabLayout和ViewPager2关联在一起
        TabTitleStrategy(tabTitles).let {
            TabLayoutMediator(
                bindView.tabLayout,
                bindView.viewpager,
                it
            ).attach()
        }

        bindView.titleBar.setClickBack(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
    }

    /**
     * TabTitle策略实现类
     */
    private class TabTitleStrategy(private val titles: Array<String>) : TabLayoutMediator.TabConfigurationStrategy {
        /**
         * The mediator calls this for each tab, and position indexes titles directly, so every
         * page position must lie within the array.
         */
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            tab.setText(titles[position])
        }
    }
}
