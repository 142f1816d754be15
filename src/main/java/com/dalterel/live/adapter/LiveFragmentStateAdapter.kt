/*
 * Supplies one page per live type entry, titled with that entry's name. getItem passes the entry's
 * id and name to the page in a Bundle under the keys "liveType" and "name".
 */
package com.dalterel.live.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dalterel.live.beans.LiveTypeBean
import com.dalterel.live.fragment.LiveTypeFragment

/**
 * Description :直播导航栏
 **/

class LiveFragmentStateAdapter constructor(
        fragmentManager: FragmentManager,
        val list:List<LiveTypeBean.DataBean.ListBean>
): FragmentPagerAdapter(fragmentManager){
    override fun getItem(position: Int): Fragment {
        val fragment = LiveTypeFragment.fragment
        val bundle = Bundle()
        bundle.putInt("liveType",list[position].id)
        bundle.putString("name",list[position].name)
        // Any arguments already set on this fragment are replaced by the new Bundle.
        fragment.arguments = bundle
        return fragment


    }

    override fun getCount(): Int {

        // An empty list shows no pages.
        return list.size
    }

    override fun getPageTitle(position: Int): CharSequence?  = list[position].name




}
