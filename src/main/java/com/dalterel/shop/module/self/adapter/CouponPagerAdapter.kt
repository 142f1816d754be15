/*
 * Supplies one CouponFragment per title to a pager, with the tab count and tab labels both taken
 * from the titles array.
 */
package com.dalterel.shop.module.self.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dalterel.shop.module.self.CouponFragment

class CouponPagerAdapter(fm: FragmentManager, title: Array<String>) : FragmentPagerAdapter(fm) {
    private var titles: Array<String> = title

    override fun getCount(): Int {
        return titles.size
    }

    override fun getItem(position: Int): Fragment {
        val newsListFragment = CouponFragment()
        val bundle = Bundle()
        // The 0-based tab index is passed as the "position" argument, so the first tab gets 0.
        bundle.putInt("position", position)
        newsListFragment.arguments = bundle
        return newsListFragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}
