package com.dalterel.shop.module.mainact.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.f_2;
import androidx.fragment.app.i;

import com.dalterel.shop.factory.MainTabFragmentFactory;

import org.jetbrains.annotations.NotNull;

/**
 * Fixed four-page pager; each page comes from MainTabFragmentFactory using its position plus the
 * tabType given at construction.
 */
public class MainIntPagerAdapter extends i {
    private int tabType;

    public MainIntPagerAdapter(f_2 fm, int tabType) {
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
        return 4;
    }
}
