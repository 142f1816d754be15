/*
 * Builds one pager page for each category in classes, asking FragmentFactory for a fragment from
 * the page position and that category's cat_id.
 */
package com.dalterel.shop.module.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalterel.shop.factory.FragmentFactory;
import com.dalterel.shop.module.home.entity.HomeClassesInfo;

import java.util.List;

public class MainFragmentAdapter extends FragmentPagerAdapter {
    private List<HomeClassesInfo.DataBean> classes;

    protected MainFragmentAdapter() {
        super(null);
    }

    @Override
    public Fragment getItem(int position) {
        return FragmentFactory.createFragment(position, classes.get(position).getCat_id());
    }

    @Override
    public int getCount() {
        // A null or empty list reports zero pages, so getItem is never asked for a page.
        if (classes == null || classes.size() < 1) {
            return 0;
        } else {
            return classes.size();
        }
    }
}
