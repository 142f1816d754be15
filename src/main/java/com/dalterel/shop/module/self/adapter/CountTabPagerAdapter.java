/*
 * Supplies a fixed number of pager pages. RecommendedFragmentFactory builds each page from its
 * position and the flag given at construction.
 */
package com.dalterel.shop.module.self.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalterel.shop.factory.RecommendedFragmentFactory;

public class CountTabPagerAdapter extends FragmentPagerAdapter{
    private int count;
    boolean flag;

    public CountTabPagerAdapter(FragmentManager fm, boolean flag, int count) {
        super(fm);
        this.flag = flag;
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Fragment getItem(int position) {
        // Every page gets the same flag, so only the position differs between pages.
        return RecommendedFragmentFactory.createRecommendedFragment(position, flag);
    }
}
