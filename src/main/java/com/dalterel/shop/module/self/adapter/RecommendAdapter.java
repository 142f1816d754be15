/*
 * Supplies a fixed number of recommendation pages. Each page's fragment is built by
 * RecommendFragmentFactory from its position and the flag given at construction.
 */
package com.dalterel.shop.module.self.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dalterel.shop.factory.RecommendFragmentFactory;

public class RecommendAdapter extends FragmentPagerAdapter {
    boolean flag;
    private int pageCount;



    public RecommendAdapter(FragmentManager fm, boolean flag, int pageCount) {
        super(fm);
        this.flag=flag;
        this.pageCount=pageCount;
    }

    @Override
    public Fragment getItem(int i) {
        return RecommendFragmentFactory.create(i, flag);
    }

    @Override
    public int getCount() {
        // The count is set once at construction and does not depend on the factory. No titles are
        // supplied.
        return pageCount;
    }

}
