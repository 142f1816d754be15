/*
 * Feeds three goods pages to a ViewPager, building each fragment through GoodsFragmentFactory from
 * its position and the category string fixed at construction.
 */
package com.dalterel.shop.module.mainact.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalterel.shop.factory.GoodsFragmentFactory;

public class MainStringPagerAdapter extends FragmentPagerAdapter {
    private String tabCategory;

    public MainStringPagerAdapter(FragmentManager fm, String tabCategory) {
        super(fm);
        this.tabCategory = tabCategory;
    }

    @Override
    public Fragment getItem(int i) {

        return GoodsFragmentFactory.createFragment(i,tabCategory);
    }

    @Override
    public int getCount() {
        // The pager only asks getItem for positions 0, 1 and 2, so the factory never sees a higher
        // index.
        return 3;
    }

}
