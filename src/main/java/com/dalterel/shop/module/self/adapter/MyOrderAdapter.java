/*
 * Pages the order list by title. Every page's fragment comes from OrderFragmentFactory, built from
 * its position and the orderType fixed at construction.
 */
package com.dalterel.shop.module.self.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dalterel.shop.factory.OrderFragmentFactory;

/**
 * description:订单分页适配器
 */
public class MyOrderAdapter extends FragmentPagerAdapter {

    String [] titles;
    private int orderType;

    public MyOrderAdapter(FragmentManager fm, String [] titles, int orderType) {
        super(fm);
        this.titles=titles;
        this.orderType=orderType;
    }

    @Override
    public Fragment getItem(int i) {
       // All pages share the same orderType, so only the position changes from page to page.
       return OrderFragmentFactory.create(i,orderType);
    }

    @Override
    public int getCount() {
        // The page count is the titles length, so titles must not be null.
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
