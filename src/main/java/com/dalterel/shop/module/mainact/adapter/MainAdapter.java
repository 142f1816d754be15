/*
 * Supplies a view pager with exactly five pages, each built on demand by MainFragmentFactory from
 * its position, 0 to 4, and kept by the given FragmentManager.
 */
package com.dalterel.shop.module.mainact.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dalterel.shop.factory.MainFragmentFactory;

public class MainAdapter extends FragmentPagerAdapter {

    public MainAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return MainFragmentFactory.createFragment(position);
    }

    @Override
    public int getCount() {
        return 5;
    }
}
