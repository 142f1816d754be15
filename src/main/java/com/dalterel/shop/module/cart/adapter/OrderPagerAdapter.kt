/*
 * Builds the two pages of an order pager, a submit-order page and a take-self page, and gives each
 * the Bundle passed to the adapter. Page titles come from titles.
 */
package com.dalterel.shop.module.cart.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.dalterel.shop.module.cart.fragment.SubmitOrderFragment
import com.dalterel.shop.module.cart.fragment.TakeSelfFragment

class OrderPagerAdapter(fm: FragmentManager,
                        private val titles: Array<String>,
                        private val arguments: Bundle)
    : FragmentPagerAdapter(fm) {
    override fun getCount(): Int = titles.size

    /**
     * Positions 0 and 1 each build a new fragment; any other position throws. getCount follows
     * titles.size, so titles should hold exactly two entries.
     */
    override fun getItem(position: Int): Fragment =
            when (position) {
                0 -> (SubmitOrderFragment()).apply {
                    // The qualified label selects the adapter's constructor Bundle rather than the
                    // fragment's own arguments property.
                    this.arguments = this@OrderPagerAdapter.arguments
                }
                1 -> (TakeSelfFragment()).apply {
                    this.arguments = this@OrderPagerAdapter.arguments
                }
                else -> throw UninitializedPropertyAccessException("lateinit property fragment has not been initialized")
            }

    override fun getPageTitle(position: Int): CharSequence? =
            titles[position]
}
