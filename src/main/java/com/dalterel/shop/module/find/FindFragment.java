/*
 * Builds the find screen's tab bar and pager. Lazy init calls init, which creates the navigator
 * and asks the presenter for tab titles. The titles come back in getFindTitleList, which sets up
 * the indicator and fills the pager with four pages: the live list, videos, and find categories 1
 * and 2. init must run before the titles arrive because it creates mCommonNavigator. initData
 * sizes the top spacer to the status bar height.
 */
package com.dalterel.shop.module.find;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.talvefen.mvphelper.base.RxBaseFragment;
import com.talvefen.mvphelper.utils.StatusBarUtils;
import com.dalterel.live.fragment.LiveListFragment;
import com.dalterel.shop.module.find.adpater.TabNavigatorAdapter;
import com.dalterel.shop.module.find.mvp.FindPresenter;
import com.dalterel.shop.module.find.mvp.view.FindTitleView;
import com.dalterel.shop.widget.TabFragmentAdapter;
import com.dalterel.video.view.fragment.VideoChildFragment2;
import com.tencent.liteav.demo.beauty.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class FindFragment extends RxBaseFragment<FindTitleView, FindPresenter> implements FindTitleView {
    private CommonNavigator mCommonNavigator;

    @BindView(com.dalterel.shop.R.id.mMagicIndicator)
    MagicIndicator mMagicIndicator;
    @BindView(com.dalterel.shop.R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(com.dalterel.shop.R.id.mStatusTitle)
    View mStatusTitle;

    /**
     * Pages in tab order; index 0 is the live list and is selected first.
     */
    private List<Fragment> mFragmentList = new ArrayList<Fragment>();

    /**
     * The tab adapter holds the ViewPager so tapping a title can switch pages, and
     * ViewPagerHelper.bind moves the indicator as the pager scrolls. Dividers go only between
     * titles.
     */
    private void initMagicIndicator(List<String> list) {
        mMagicIndicator.setBackgroundColor(getResources().getColor(R.color.white));
        TabNavigatorAdapter adapter = new TabNavigatorAdapter(list, mViewPager);
        mCommonNavigator.setAdapter(adapter);
        mMagicIndicator.setNavigator(mCommonNavigator);
        mCommonNavigator.getTitleContainer().setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    @Override
    protected FindPresenter createPresenter() {
        return new FindPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return com.dalterel.shop.R.layout.fragment_find;
    }

    @Override
    protected void initData() {
        // The spacer takes the status bar's height, so the content starts below it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.height = StatusBarUtils.getStatusBarHeight(getContext());
        mStatusTitle.setLayoutParams(params);
    }

    public void init() {
        mCommonNavigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the tabs across the full width, and a pivot of 0.65 sets where the
        // selected tab settles when the bar scrolls.
        mCommonNavigator.setScrollPivotX(0.65f);
        mCommonNavigator.setAdjustMode(true);
        mPresenter.requestFindTitle();
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    protected void lazyInitData() {
        init();
    }

    @Override
    public void getFindTitleList(List<String> list) {
        initMagicIndicator(list);
        mFragmentList.add(LiveListFragment.getInstance());
        mFragmentList.add(new VideoChildFragment2());
        mFragmentList.add(FindCategoryFragment.newInstance(1));
        mFragmentList.add(FindCategoryFragment.newInstance(2));
        mViewPager.setAdapter(new TabFragmentAdapter(getChildFragmentManager(), mFragmentList));
        // A limit equal to the page count keeps all four pages alive, so switching tabs does not
        // rebuild them or reload their lists.
        mViewPager.setOffscreenPageLimit(mFragmentList.size());
        mViewPager.setCurrentItem(0);
    }
}
