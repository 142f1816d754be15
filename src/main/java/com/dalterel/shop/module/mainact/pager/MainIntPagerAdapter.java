/*
 * Supplies a fixed set of four pages to a ViewPager, each fragment built by MainTabFragmentFactory
 * from the page position and the tab type given at construction.
 */
package com.dalterel.shop.module.mainact.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalterel.shop.factory.MainTabFragmentFactory;

import org.jetbrains.annotations.NotNull;

public class MainIntPagerAdapter extends FragmentPagerAdapter {
    private int tabType;

    public MainIntPagerAdapter(FragmentManager fm, int tabType) {
        super(fm);
        this.tabType = tabType;
    }

    @NotNull
    @Override
    public Fragment getItem(int i) {
        return MainTabFragmentFactory.createTabFragment(i, tabType);
    }

    @Override
    public int getCount() {
        // Fixed page count, so positions 0 to 3 are the only indices passed to getItem and on to
        // the factory.
        return 4;
    }
}
