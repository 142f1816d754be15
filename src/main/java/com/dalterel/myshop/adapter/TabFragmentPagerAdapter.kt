/*
 * Serves a fixed list of fragments to a ViewPager, one page per list entry. Titles are matched to
 * pages by the same index, so both lists need the same order.
 */
package com.dalterel.myshop.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * @desc Tab ViewPager 自定义适配器
 */
class TabFragmentPagerAdapter(fragmentManager: FragmentManager?, mFragments: List<Fragment>, private val titles: List<String>) : FragmentPagerAdapter(fragmentManager!!) {

    private val fragments: List<Fragment> = mFragments

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * Titles are looked up by page index, so the titles list needs an entry for every fragment.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return if (titles == null) super.getPageTitle(position) else titles[position]
    }
}
