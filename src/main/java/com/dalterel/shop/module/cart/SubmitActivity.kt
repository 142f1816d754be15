/*
 * Shows the order submission screen reached through the /app/submit_order route. Its title bar's
 * back button finishes the activity, and a SubmitOrderFragment in fl_container receives the
 * intent's "bundle" extra as its arguments.
 */
package com.dalterel.shop.module.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.talvefen.mvphelper.utils.StatusBarUtils
import com.dalterel.shop.R
import com.dalterel.shop.binding.SubmitBinding
import com.dalterel.shop.module.cart.fragment.SubmitOrderFragment

@Route(path = "/app/submit_order", name = "提交订单")
class SubmitActivity : AppCompatActivity() {
    lateinit var bindView: SubmitBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindView = SubmitBinding.inflate(LayoutInflater.from(this))
        setContentView(bindView.root)
        StatusBarUtils.setTransparent(this)
        bindView.titleBarView.setTitle("提交订单")
        bindView.titleBarView.getLine().setVisibility(View.GONE)
        bindView.titleBarView.setClickBack(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
        // The fragment is added only on first creation, since the fragment manager restores it
        // after recreation and a second add would stack another copy.
        if (savedInstanceState == null) {
            val beginTransaction = supportFragmentManager.beginTransaction()
            val orderFragment: Fragment = SubmitOrderFragment()
            // If no "bundle" extra was sent, the fragment gets null arguments.
            orderFragment.arguments = intent.getBundleExtra("bundle")
            beginTransaction.add(R.id.fl_container, orderFragment)
            beginTransaction.commit()
        }
    }
}
