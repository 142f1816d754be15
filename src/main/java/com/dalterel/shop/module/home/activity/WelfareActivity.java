/*
 * Lists welfare entries in pages and lets the user claim one. WelfarePresenter does the loading
 * and claiming, and a SmartRefreshLayout drives pull-to-refresh and load-more. A refresh resets
 * page to 1 and requests with isLoadMore false; a load-more increments page and requests with
 * true. The presenter answers through getWelfareSuccess, fail or getRedEnvelopeSuccess. A
 * successful claim starts another refresh, so the list reloads from page 1.
 */
package com.dalterel.shop.module.home.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.dalterel.shop.widget.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.dalterel.shop.R;
import com.dalterel.shop.module.home.adapter.HomeWelfareAdapter;
import com.dalterel.shop.module.home.entity.HomeWelfareInfo;
import com.dalterel.shop.module.home.presenter.WelfarePresenter;
import com.dalterel.shop.module.home.view.WelfareView;

public class WelfareActivity extends BaseActivity<WelfareView, WelfarePresenter> implements WelfareView {

    @BindView(R.id.title_bar)
    TitleBarView mTitleBarView;

    @BindView(R.id.rv_welfare)
    RecyclerView mRvWelfare;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    private HomeWelfareAdapter mHomeWelfareAdapter;
    /**
     * The last page requested. A failed load-more steps it back so the next attempt asks for the
     * same page again.
     */
    private int page = 1;

    @Override
    public int bindView() {
        return R.layout.welfare_activity;
    }

    @Override
    public void initData() {
        super.initData();
        mTitleBarView.setTitle(getResources().getString(R.string.lingfulishy));
        mSmartRefresh.autoRefresh();
    }

    @Override
    public void initListener() {
        super.initListener();
        mTitleBarView.setClickBack(view -> ActivityCollector.finishActivity(this));

        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            // Clears any no-more-data state left by an earlier last page, so load-more works again
            // after a refresh.
            mSmartRefresh.resetNoMoreData();
            mPresenter.getWelfare(page, false);
        });

        mSmartRefresh.setOnLoadMoreListener(refreshLayout -> mPresenter.getWelfare(++page, true));

        mRvWelfare.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only entries with can_get set send a claim with their cou_id; taps on other
                // entries do nothing.
                HomeWelfareInfo.DataBeanX.DataBean welfareInfo = (HomeWelfareInfo.DataBeanX.DataBean) adapter.getData().get(position);
                if (welfareInfo.isCan_get()) {
                    mPresenter.getRedEnvelope(welfareInfo.getCou_id());
                }
            }
        });
    }

    @Override
    public void getWelfareSuccess(HomeWelfareInfo info, boolean isLoadMore) {
        // The first success builds the adapter, empty view and layout manager whatever isLoadMore
        // is. Later responses either append or replace the list.
        if (mHomeWelfareAdapter == null) {
            mSmartRefresh.finishRefresh();
            mHomeWelfareAdapter = new HomeWelfareAdapter(this, info.getData().getData());
            mHomeWelfareAdapter.setEmptyView(View.inflate(this, R.layout.empty_layout, null));
            mRvWelfare.setLayoutManager(new LinearLayoutManager(this));
            mRvWelfare.setAdapter(mHomeWelfareAdapter);
        } else {
            if (isLoadMore) {
                mHomeWelfareAdapter.addData(info.getData().getData());
                // For example, with last_page 3, loading page 3 ends load-more with no more data.
                // Page 2 finishes normally after a 1000 ms delay.
                if (page >= info.getData().getLast_page()) {
                    mSmartRefresh.finishLoadMoreWithNoMoreData();
                } else {
                    mSmartRefresh.finishLoadMore(1000);
                }
            } else {
                mHomeWelfareAdapter.setNewData(info.getData().getData());
                mSmartRefresh.finishRefresh();
            }
        }
    }

    @Override
    protected WelfarePresenter createPresenter() {
        return new WelfarePresenter(this, this);
    }

    @Override
    public void fail() {
        // A Loading state means a load-more was running, so page is decremented to undo its
        // ++page. finishRefresh(false) runs in every case.
        if (mSmartRefresh.getState() == RefreshState.Loading) {
            page--;
            mSmartRefresh.finishLoadMore(false);
        }
        mSmartRefresh.finishRefresh(false);
    }

    @Override
    public void getRedEnvelopeSuccess() {
        // Reloads from page 1 so the claimed entry's can_get state is fetched again.
        mSmartRefresh.autoRefresh();
    }
}
