/*
 * Shows a ViewPager with one page per title. Each page's fragment is built by
 * DetailFragmentFactory from its position, and the titles array gives both the page count and the
 * tab labels.
 */
package com.dalterel.shop.module.self.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dalterel.shop.factory.DetailFragmentFactory;

/**
 * description:迷淘详情适配器
 */
public class MitaoDetailPagerAdapter extends FragmentPagerAdapter {

    private  String [] titles;
    public MitaoDetailPagerAdapter(FragmentManager fm,String [] titles) {
        super(fm);
        this.titles=titles;
    }

    @Override
    public Fragment getItem(int i) {
        // A new factory is made on each call. FragmentPagerAdapter calls getItem only when it has
        // no cached fragment for that position.
        return new DetailFragmentFactory().create(i);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
