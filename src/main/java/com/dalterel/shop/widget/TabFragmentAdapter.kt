/*
 * Serves a fixed list of ready-made fragments to a ViewPager, one page for each list entry, with
 * optional titles matched to pages by index.
 */
package com.dalterel.shop.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TabFragmentAdapter @JvmOverloads constructor(fm: FragmentManager, private val fragments: List<Fragment>, private var titles: List<String>? = null) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // A null titles list, or one shorter than the fragment list, falls back to the superclass
        // title. For example, with two titles, page 2 gets the superclass value.
        return titles?.getOrNull(position)
                ?: return super.getPageTitle(position)
    }
}
