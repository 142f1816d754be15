/*
 * Shows the user's browsing history as a paged list. initData requests page 1. Pull-to-refresh
 * resets to page 1 and replaces the list, while load-more advances the page and appends. Results
 * come back through getHistory, whose isLoadMore flag picks append or replace. Tapping an item
 * opens GoodsDetailActivity for that item's goods id.
 */
package com.dalterel.shop.module.self.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.dalterel.shop.widget.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalterel.shop.R;
import com.dalterel.shop.module.home.activity.GoodsDetailActivity;
import com.dalterel.shop.module.self.adapter.ItemHistoryAdapter;
import com.dalterel.shop.module.self.entity.HistoryInfo;
import com.dalterel.shop.module.self.presenter.HistoryPresenter;
import com.dalterel.shop.module.self.view.HistoryCallback;

public class HistoryActivity extends BaseActivity<HistoryCallback, HistoryPresenter>
        implements HistoryCallback{

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.history_list)
    RecyclerView mHistoryList;

    /**
     * This is a 1-based page number shared by refresh and load-more. It is raised before the
     * load-more request, so the first load-more after the initial load asks for page 2.
     */
    private int page = 1;
    private ItemHistoryAdapter mHistoryAdapter;

    @Override
    public void initData() {
        super.initData();
        mTitleBarView.setTitle("我的足迹");
        mTitleBarView.setClickBack(v -> ActivityCollector.finishActivity(this));

        mHistoryAdapter = new ItemHistoryAdapter();
        mHistoryList.setLayoutManager(new LinearLayoutManager(this));
        mHistoryList.setAdapter(mHistoryAdapter);

        // The first load passes false, so it takes the replace path in getHistory.
        mPresenter.requestHistory(false, page);
    }

    @Override
    public void initListener() {
        super.initListener();
       mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
           @Override
           public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
               page += 1;
               mPresenter.requestHistory(true, page);
           }

           @Override
           public void onRefresh(@NonNull RefreshLayout refreshLayout) {
               page = 1;
               mPresenter.requestHistory(false, page);
           }
       });

       // The goods id is passed as a string extra, together with "requestHistory" set to "0".
       mHistoryAdapter.setOnItemClickListener((adapter, view, position) ->
               ActivityCollector.startActivity(this,
                       GoodsDetailActivity.class,
                       "goods_id", String.valueOf(mHistoryAdapter.getData().get(position).getGoods_id()),
                       "requestHistory", "0"));
    }

    @Override
    public void getHistory(boolean isLoadMore, HistoryInfo historyInfo) {
        if (isLoadMore) {
            // A load-more page with fewer than 20 items ends paging. For example, 12 items calls
            // finishLoadMoreWithNoMoreData, while 20 items leaves load-more enabled.
            if (Integer.parseInt("20") > historyInfo.getData().size()) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mRefreshLayout.finishLoadMore();
            }
            mHistoryAdapter.addData(historyInfo.getData());

        } else  {
            // The refresh path replaces the whole list and only ends the refresh animation; it
            // does not check the page size.
            mHistoryAdapter.setNewData(historyInfo.getData());
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    protected HistoryPresenter createPresenter() {
        return new HistoryPresenter(this,this);
    }

    @Override
    public int bindView() {
        return R.layout.activity_history;
    }
}
