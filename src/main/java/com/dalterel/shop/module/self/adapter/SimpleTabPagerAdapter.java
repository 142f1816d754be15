/*
 * Supplies one pager page per title. A PageFragmentFactory builds each page from its position
 * alone, and the title at the same index labels its tab.
 */
package com.dalterel.shop.module.self.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalterel.shop.factory.PageFragmentFactory;

/**
 * 自定义TabViewPagerAdapter
 */
public class SimpleTabPagerAdapter extends FragmentPagerAdapter {

    private String[]  titles;


    public SimpleTabPagerAdapter(FragmentManager fm, String[] titles) {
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
        PageFragmentFactory factory = new PageFragmentFactory();
        return factory.createPageFragment(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
