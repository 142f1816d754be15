/*
 * Supplies one StoreOrderFragment page per title to a ViewPager2. The titles array only fixes the
 * page count, and every page is the same fragment type, told apart solely by its position passed
 * in as the "type" argument.
 */
package com.dalterel.myshop.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalterel.myshop.fragment.StoreOrderFragment

class OrderFragmentStateAdapter(fragmentActivity: FragmentActivity,title: Array<String>) : FragmentStateAdapter(fragmentActivity) {
    private val activity = fragmentActivity
    private val titles = title
    override fun getItemCount(): Int {
        return titles.size
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = StoreOrderFragment.getInstance()
        val bundle = Bundle()
        // The page index becomes the fragment's "type", so page 0 gets type 0, page 1 gets type 1,
        // and so on.
        bundle.putInt("type", position)
        fragment.arguments = bundle
        return fragment
    }

}
