/*
 * Backs the goods detail pager by building a fresh fragment in getItem for each of the three
 * positions and handing the goods id to the pages that take it.
 */
package com.dalterel.shop.module.mainact.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalterel.shop.module.home.fragment.GoodsEvaluationFragment;
import com.dalterel.shop.module.home.fragment.GoodsIntroductionFragment;
import com.dalterel.shop.module.home.fragment.GoodsWebFragment;

/**
 * The goods page's three pages, in the order of its tab titles: introduction, web detail, evaluations.
 */
public class GoodsDetailPagerAdapter extends FragmentPagerAdapter {
    private final String goodsId;

    public GoodsDetailPagerAdapter(FragmentManager fm, String goodsId) {
        super(fm);
        this.goodsId = goodsId;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 1 gets no arguments, so that page receives no goods id from this adapter.
        if (position == 1) {
            return new GoodsWebFragment();
        }
        Fragment page = position == 2 ? new GoodsEvaluationFragment() : new GoodsIntroductionFragment();
        Bundle bundle = new Bundle();
        // Pages 0 and 2 read the goods id under the key good_id; any position other than 1 or 2
        // falls through to the introduction page.
        bundle.putString("good_id", goodsId);
        page.setArguments(bundle);
        return page;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
