/*
 * Supplies one pager page per title. A TabFragmentFactory builds each page from its position
 * alone, and the title at the same index labels its tab.
 */
package com.dalterel.shop.module.self.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalterel.shop.factory.TabFragmentFactory;

/**
 * 自定义TabViewPagerAdapter
 */
public class SelfTabPagerAdapter extends FragmentPagerAdapter {

    private String[] titles;

    public SelfTabPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // A new factory is made for each page request, so no factory state carries over between
        // pages.
        TabFragmentFactory factory = new TabFragmentFactory();
        return factory.createTabFragment(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
