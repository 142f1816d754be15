/*
 * Supplies one order page per title, each built by OrderFragmentFactory from its position and the
 * type given at construction. The titles array sets both the page count and the tab labels.
 */
package com.dalterel.shop.module.self.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalterel.shop.factory.OrderFragmentFactory;

/**
 * 订单TabViewPagerAdapter
 */
public class ParamTabPagerAdapter extends FragmentPagerAdapter {

    String[] titles;
    private int type;

    public ParamTabPagerAdapter(FragmentManager fm, String[] titles, int type) {
        super(fm);
        this.titles = titles;
        this.type = type;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // The position is also the index into titles, so page n and label n stay paired.
        return OrderFragmentFactory.createOrderFragment(position, type);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
