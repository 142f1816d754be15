/*
 * Supplies a MagicIndicator CommonNavigator with one title view per string and a single line
 * indicator. Tapping a title moves the ViewPager to the same index, so the title list order must
 * match the pager's pages.
 */
package com.dalterel.shop.module.find.adpater;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.dalterel.shop.R;
import com.dalterel.shop.widget.ColorFlipPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class TabNavigatorAdapter extends CommonNavigatorAdapter {

    /**
     * The constructor replaces this list, possibly with null. getCount treats null as zero titles.
     */
    private List<String> titles = new ArrayList<>();

    private ViewPager viewPager;

    public TabNavigatorAdapter(List<String> mDataList, ViewPager viewPager) {
        this.titles = mDataList;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        // Unselected and selected text colors come from resources, and the view switches between
        // them as the page changes.
        ColorFlipPagerTitleView titleView = new ColorFlipPagerTitleView(context);
        titleView.setNormalColor(context.getResources().getColor(R.color.color_898989));
        titleView.setSelectedColor(context.getResources().getColor(R.color.color_colorPrimary));

        titleView.setText(titles.get(index));
        // Each title captures its own index, so a tap selects exactly that page.
        titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the fixed width set below (20dp) instead of the title's
        // width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 2.0));
        indicator.setLineWidth(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 20.0));
        indicator.setRoundRadius(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 2.0));
        // Different interpolators for the line's start and end make its two edges move at
        // different rates during a swipe, so the line stretches and then shrinks.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2f));
        indicator.setColors(context.getResources().getColor(R.color.color_colorPrimary));

        return indicator;
    }

}
