/*
 * Serves a caller-supplied list of fragments to a ViewPager, page i being list element i.
 */
package com.dalterel.shop.module.myshop.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MyShopFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public MyShopFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // The count follows the list, so an empty list yields no pages; the list is held by
        // reference, not copied.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {

        // Returns the same fragment instance for a position every time it is asked.
        return fragments.get(i);
    }
}
