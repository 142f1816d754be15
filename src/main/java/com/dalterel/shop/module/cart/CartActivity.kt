/*
 * Shows the shopping cart by placing CartFragment into fl_fragment on first creation. It makes the
 * status bar transparent and moves the back arrow down by the status bar's height so the arrow
 * sits below the bar. Tapping the arrow closes the screen.
 */
package com.dalterel.shop.module.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.talvefen.mvphelper.utils.StatusBarUtils
import com.dalterel.shop.R
import com.dalterel.shop.binding.CartTitleBinding

/**
 * 购物车Activity
 */
class CartActivity : AppCompatActivity() {
    private lateinit var mBindView: CartTitleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBindView = CartTitleBinding.inflate(LayoutInflater.from(this))
        setContentView(mBindView.root)
        StatusBarUtils.setTransparent(this)
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the existing CartFragment and adding another would stack two.
        if (savedInstanceState == null) {
            val beginTransaction = supportFragmentManager.beginTransaction()
            beginTransaction.add(R.id.fl_fragment, CartFragment())
            beginTransaction.commit()
        }
        val rl = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        rl.topMargin = StatusBarUtils.getStatusBarHeight(this)
        mBindView.ivBack.layoutParams = rl
        mBindView.ivBack.setOnClickListener { finish() }
    }
}
