/*
 * Supplies a view pager with exactly two pages, each built on demand by GoodsFragmentFactory from
 * its position, 0 or 1, and kept by the given FragmentManager.
 */
package com.dalterel.shop.module.mainact.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dalterel.shop.factory.GoodsFragmentFactory;

public class GoodsAdapter extends FragmentPagerAdapter {

    public GoodsAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return GoodsFragmentFactory.createFragment(position);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
