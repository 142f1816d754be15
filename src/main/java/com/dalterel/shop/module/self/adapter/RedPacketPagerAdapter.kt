/*
 * Supplies one RedPacketFragment per title to a pager, with the tab count and labels taken from
 * the titles array.
 */
package com.dalterel.shop.module.self.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dalterel.shop.module.self.fragment.RedPacketFragment

class RedPacketPagerAdapter(fm: FragmentManager, title: Array<String>) : FragmentPagerAdapter(fm) {
    private var titles: Array<String> = title

    override fun getCount(): Int {
        return titles.size
    }

    override fun getItem(position: Int): Fragment {
        val redPacketFragment = RedPacketFragment()
        val bundle = Bundle()
        // Shifts the index by one, so the first tab's fragment receives "position" 1 and the
        // second 2.
        bundle.putInt("position", position + 1)
        redPacketFragment.arguments = bundle
        return redPacketFragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}
