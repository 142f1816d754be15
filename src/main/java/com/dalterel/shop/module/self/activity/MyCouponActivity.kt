/*
 * Shows the user's coupons as tabs. A ViewPager uses a CouponPagerAdapter built from the
 * coupon_state string array and is linked to a TabLayout. The title bar's right action returns
 * result code 2 with a "uc_id" of 0 and closes the screen. onCreate inflates and sets the binding
 * before initData and initListener run.
 */
package com.dalterel.shop.module.self.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.talvefen.mvphelper.utils.ActivityCollector
import com.talvefen.mvphelper.utils.StatusBarUtils
import com.dalterel.shop.R
import com.dalterel.shop.binding.MainTabBinding
import com.dalterel.shop.module.self.adapter.CouponPagerAdapter

/**
 * 我的优惠券
 */
class MyCouponActivity : AppCompatActivity() {
    private lateinit var binding: MainTabBinding

    private fun initData() {
        binding.titleBarView.setTitle(resources.getString(R.string.text_my_coupon))
        // These strings are handed to CouponPagerAdapter along with the fragment manager.
        var stringArray = resources.getStringArray(R.array.coupon_state)
        var couponPagerAdapter = CouponPagerAdapter(supportFragmentManager,stringArray)
        binding.viewPager.adapter = couponPagerAdapter
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps tab
        // selection and swipes in step.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    private fun initListener() {
        binding.titleBarView.setClickBack(View.OnClickListener { ActivityCollector.finishActivity(this@MyCouponActivity) })
        binding.titleBarView.setClickRight(View.OnClickListener {
            val intent = Intent()
            intent.putExtra("uc_id", 0)
            // The caller receives result code 2 with uc_id 0 in the intent.
            setResult(2, intent)
            ActivityCollector.finishActivity(this@MyCouponActivity)

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and must be assigned before initData and initListener. Otherwise
        // they throw UninitializedPropertyAccessException.
        binding = MainTabBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.rootView)
        StatusBarUtils.setStatusBar(this)
        initData()
        initListener()
    }
}
