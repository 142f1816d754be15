/*
 * Shows the self-pickup order submission screen reached through /app/submit_self_pick_order.
 * ButterKnife binds the views after setContentView, and the binding is released in onDestroy. The
 * pages come from OrderPagerAdapter, built from the delivery_type string array and the intent's
 * "bundle" extra, and sit in a NoScrollViewPager. A MagicIndicator tab row built from the same
 * array is bound to that pager, so tab taps and page changes stay in step.
 */
package com.dalterel.shop.module.cart

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.alibaba.android.arouter.facade.annotation.Route
import com.talvefen.mvphelper.utils.StatusBarUtils
import com.talvefen.mvphelper.widght.NoScrollViewPager
import com.dalterel.shop.widget.TitleBarView
import com.dalterel.shop.R
import com.dalterel.shop.module.cart.adapter.OrderPagerAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

@Route(path = "/app/submit_self_pick_order", name = "提交自提订单")
class SubmitSelectActivity : AppCompatActivity() {
    private lateinit var submitSelectAdapter: OrderPagerAdapter
    @BindView(R.id.mIndicator)
    lateinit var mIndicator: MagicIndicator

    @BindView(R.id.viewPager)
    lateinit var viewPager: NoScrollViewPager

    @BindView(R.id.mTitleBarView)
    lateinit var mTitleBarView: TitleBarView
    /**
     * Held so onDestroy can release the ButterKnife binding.
     */
    private var mUnbinder: Unbinder? = null
    private fun initIndicator(titles: List<String>) {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the titles evenly over the indicator's width instead of letting the
        // row scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            // Each tab inflates layout_order_indicator and restyles only its tv_title: a selected
            // tab shows c_B1121C text on white, and a deselected one shows c_666666 text on a
            // shape background.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                val customLayout = LayoutInflater.from(context).inflate(R.layout.layout_order_indicator, null)
                val tvTitle = customLayout.findViewById<View>(R.id.tv_title) as TextView
                tvTitle.text = titles[index]
                commonPagerTitleView.setContentView(customLayout)
                commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        tvTitle.setTextColor(resources.getColor(R.color.c_B1121C))
                        tvTitle.setBackgroundColor(resources.getColor(R.color.white))
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        // Index 0 takes the left-edge shape and every other index takes the
                        // right-edge one.
                        if (index == 0) {
                            tvTitle.setBackgroundResource(R.drawable.order_left_shape)
                        } else {
                            tvTitle.setBackgroundResource(R.drawable.order_right_shape)
                        }
                        tvTitle.setTextColor(resources.getColor(R.color.c_666666))
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
                })
                // Tapping a tab jumps the pager to that page.
                commonPagerTitleView.setOnClickListener { viewPager.currentItem = index }
                return commonPagerTitleView
            }

            // No indicator line is drawn, so the title colors alone mark the selected tab.
            override fun getIndicator(context: Context?): IPagerIndicator? {
                return null
            }
        }
        mIndicator.navigator = commonNavigator
        // Binding forwards the pager's scroll and selection events to the indicator, which drives
        // the onSelected and onDeselected callbacks above.
        ViewPagerHelper.bind(mIndicator, viewPager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_submit_shop)
        StatusBarUtils.setTransparent(this)
        mUnbinder = ButterKnife.bind(this)
        mTitleBarView.setTitle("提交订单")
        mTitleBarView.setClickBack(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
        val intent = intent
        // Callers must send a "bundle" extra, because without it this line throws a
        // NullPointerException.
        val paramsModel = intent.getBundleExtra("bundle")!!
        val orderType = resources.getStringArray(R.array.delivery_type)
        submitSelectAdapter = OrderPagerAdapter(supportFragmentManager, orderType, paramsModel)
        // Setting the limit to the page count keeps every page's fragment alive, so with three
        // delivery types all three stay loaded while switching.
        viewPager.offscreenPageLimit = submitSelectAdapter.count
        viewPager.adapter = submitSelectAdapter
        // Titles are read from the same array as the pages, so the tab count and the page count
        // match.
        val titleList = resources.getStringArray(R.array.delivery_type)
        initIndicator(titleList.toList())
    }

    override fun onDestroy() {
        super.onDestroy()
        mUnbinder?.unbind()
    }
}
