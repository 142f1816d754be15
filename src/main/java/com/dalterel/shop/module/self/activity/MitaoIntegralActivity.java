/*
 * Shows the 积分明细 screen. After binding views, it titles the bar, hides two views of the shared
 * layout, and fills the bound pager with one page per entry of a string array, with the tab strip
 * following the pager. The Unbinder kept from bind in onCreate is released in onDestroy.
 */
package com.dalterel.shop.module.self.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.talvefen.mvphelper.utils.StatusBarUtils;
import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;
import com.dalterel.shop.module.self.adapter.SelfTabPagerAdapter;

public class MitaoIntegralActivity extends AppCompatActivity {

    @BindView(R.id.viewpager_mitao_recodes)
    ViewPager mViewPager;
    @BindView(R.id.tablayout_mitao_recodes)
    TabLayout mTabLayout;
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    private Unbinder unbinder;
    private SelfTabPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mitao_integral);
        StatusBarUtils.setStatusBar(this);
        // Binding has to come after setContentView, since it looks views up in the content just
        // set, and before any bound field is used.
        unbinder = ButterKnife.bind(this);
        mTitleBarView.setTitle("积分明细");
        // The layout is shared with 余额明细, whose tab strip and pager this screen leaves hidden.
        findViewById(R.id.tab_layout).setVisibility(View.GONE);
        findViewById(R.id.view_pager).setVisibility(View.GONE);
        pagerAdapter = new SelfTabPagerAdapter(getSupportFragmentManager(), getResources().getStringArray(2130903054));
        // The limit equals the page count, so every page stays attached. For example, a four-title
        // array gives a limit of 4 and no page is rebuilt when switching tabs.
        mViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        mViewPager.setAdapter(pagerAdapter);
        // The tab strip is driven by the pager, so it is linked only after the pager has its
        // adapter.
        mTabLayout.setupWithViewPager(mViewPager);
        mTitleBarView.setClickBack(v -> finish());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

}
