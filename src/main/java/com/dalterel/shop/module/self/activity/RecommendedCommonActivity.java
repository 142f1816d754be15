/*
 * Hosts the recommended registration pages in a pager under a tab strip, in one of two modes
 * chosen by the boolean "type" intent extra. The mode decides the title, whether the strip is
 * shown and what the pager adapter receives. Selecting a tab moves the pager to the same position.
 */
package com.dalterel.shop.module.self.activity;

import android.view.View;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.widght.NoScrollViewPager;
import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;
import com.dalterel.shop.module.self.adapter.CountTabPagerAdapter;
import com.dalterel.shop.module.self.entity.InviteCodeDetailInfo;
import com.dalterel.shop.module.self.entity.InviteCodeInfo;
import com.dalterel.shop.module.self.presenter.RecommendedCommonPresenter;
import com.dalterel.shop.module.self.view.InviteCodeCallback;

/**
 * 推荐注册
 */
public class RecommendedCommonActivity extends BaseActivity<InviteCodeCallback, RecommendedCommonPresenter> implements InviteCodeCallback {
    private CountTabPagerAdapter recommendAdapter;
    /**
     * Mode read from the "type" extra; false when the extra is absent.
     */
    public boolean mType;

    @BindView(R.id.titleBar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.tab)
    public TabLayout mTab;
    @BindView(R.id.vp_conntent)
    NoScrollViewPager mVpConntent;

    @Override
    protected RecommendedCommonPresenter createPresenter() {
        return new RecommendedCommonPresenter(null, this);
    }

    @Override
    public int bindView() {
        return R.layout.activity_recommended_common;
    }


    @Override
    public void initData() {
        super.initData();

        mType = getIntent().getBooleanExtra("type", false);
        // Two tabs are added in both modes. When mType is true the strip is hidden, so no tab
        // selection moves the pager.
        mTab.addTab(mTab.newTab().setText(""));
        mTab.addTab(mTab.newTab().setText(""));

        if (mType) {
            mTab.setVisibility(View.GONE);
            // The pager adapter receives mType and a count-like argument: true pairs with 1 and
            // the hidden strip, false pairs with 2.
            recommendAdapter = new CountTabPagerAdapter(getSupportFragmentManager(), mType, 1);
            mTitleBarView.setTitle(getResources().getString(R.string.text_last_recommend));
        } else {
            mTitleBarView.setTitle(getResources().getString(R.string.text_recommended_registration));
            recommendAdapter = new CountTabPagerAdapter(getSupportFragmentManager(), mType, 2);
        }

        mVpConntent.setAdapter(recommendAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        mTitleBarView.setClickBack(view -> {
            ActivityCollector.finishActivity(RecommendedCommonActivity.this);
        });
        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab's position is used directly as the pager page, so tab order must match the
                // adapter's page order.
                mVpConntent.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onFail(String msg, boolean isShowMore) {

    }

    @Override
    public void getInviteCodeSuccess(InviteCodeInfo inviteCodeInfo) {

    }

    @Override
    public void getInviteCodeDetailSuccess(InviteCodeDetailInfo inviteCodeInfo, boolean isShowMore) {

    }
}
