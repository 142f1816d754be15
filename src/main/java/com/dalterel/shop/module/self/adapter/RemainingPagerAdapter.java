/*
 * Shows one page per title. Each page's fragment is built by RemainingFragmentFactory from its
 * position, and the titles array gives both the page count and the labels.
 */
package com.dalterel.shop.module.self.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dalterel.shop.factory.RemainingFragmentFactory;

public class RemainingPagerAdapter extends FragmentPagerAdapter {

    private  String [] titles;

    public RemainingPagerAdapter(FragmentManager fm, String [] titles) {
        super(fm);
        this.titles=titles;
    }

    @Override
    public Fragment getItem(int i) {
        return new RemainingFragmentFactory().create(i);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside the titles array throws ArrayIndexOutOfBoundsException.
        return titles[position];
    }
}
