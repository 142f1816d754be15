/*
 * Shows a two-column grid of goods that DirectOptimizationPresenter fetches page by page, using
 * the type and goods name from the launching intent. The refresh layout drives paging: the initial
 * auto refresh and pull-to-refresh request page 1, and load-more requests the next page. The
 * presenter answers through initPageSuccess or fail, passing back the same isLoadMore flag. When
 * the first response has nothing left to list, recommended goods are requested and shown in a
 * footer grid. Tapping any goods opens GoodsDetailActivity with its id as a string.
 */
package com.dalterel.shop.module.home.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.dalterel.shop.widget.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalterel.shop.R;
import com.dalterel.shop.module.home.adapter.HomeDirectOptimizationAdapter;
import com.dalterel.shop.module.home.adapter.RecommendLikeAdapter;
import com.dalterel.shop.module.home.entity.HomeDirectOptimizationInfo;
import com.dalterel.shop.module.home.entity.RecommendLikeInfo;
import com.dalterel.shop.module.home.view.HomeRecommendListener;
import com.dalterel.shop.module.home.presenter.DirectOptimizationPresenter;

import java.util.ArrayList;
import java.util.List;

public class DirectOptimizationActivity extends BaseActivity<HomeRecommendListener, DirectOptimizationPresenter> implements HomeRecommendListener {

    @BindView(R.id.mRv_youxuan)
    RecyclerView mRvYouxuan;
    @BindView(R.id.mRecyclerView)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    private Bundle bundle;
    private HomeDirectOptimizationAdapter mDirectOptimizationAdapter;
    /**
     * One-based page of the latest request; reset to 1 on refresh, raised before each load-more
     * and lowered again in fail, so it stays advanced only once that page has arrived.
     */
    private int page = 1;
    private String mGoods_name;
    private int mType;
    private RecommendLikeAdapter mRecommendLikeAdapter;

    @Override
    public void initData() {
        super.initData();
        bundle = new Bundle();
        // Falls back to 0 when the intent carries no type.
        mType = getIntent().getIntExtra("type", 0);
        String title = getIntent().getStringExtra("title");
        mGoods_name = getIntent().getStringExtra("goods_name");
        mTitleBarView.setTitle(title);
        // Starts the first load through the refresh listener set in initListener rather than
        // calling the presenter directly.
        mSmartRefresh.autoRefresh();
    }

    @Override
    public void initListener() {
        super.initListener();
        mTitleBarView.setClickBack(v -> {
            ActivityCollector.finishActivity(this);
        });
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Re-enables load-more after an earlier finishLoadMoreWithNoMoreData, whether it
                // came from reaching the last page or from showing recommendations.
                mSmartRefresh.resetNoMoreData();
                mPresenter.initPage(page, false, mType, mGoods_name);
            }
        });
        mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; fail rolls it back.
                page++;
                mPresenter.initPage(page, true, mType, mGoods_name);
            }
        });
        mRvYouxuan.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's own list, which holds only the goods that
                // passed the promote-type filter.
                HomeDirectOptimizationInfo.DataBeanX.DataBean bean = (HomeDirectOptimizationInfo.DataBeanX.DataBean) adapter.getData().get(position);
                ActivityCollector.startActivity(DirectOptimizationActivity.this, GoodsDetailActivity.class, "goods_id", String.valueOf(bean.getGoods_id()));
            }
        });
    }

    @Override
    protected DirectOptimizationPresenter createPresenter() {
        return new DirectOptimizationPresenter(this, this);
    }

    @Override
    public int bindView() {
        return R.layout.activity_direct_optimization;
    }

    @Override
    public void initPageSuccess(HomeDirectOptimizationInfo info, boolean isLoadMore) {
        List<HomeDirectOptimizationInfo.DataBeanX.DataBean> data = info.getData().getData();
        List<HomeDirectOptimizationInfo.DataBeanX.DataBean> homeDirectOptimizationInfo=new ArrayList<>();
        // Goods with promote type 2 are not listed here
        for (HomeDirectOptimizationInfo.DataBeanX.DataBean datum : data) {
            if (datum.getPromote_type()!=2){
                homeDirectOptimizationInfo.add(datum);
            }
        }
        // The adapter is created on the first successful response, whatever flag it carries, so
        // that response only ends the refresh and never checks the last page.
        if (mDirectOptimizationAdapter == null) {
            mDirectOptimizationAdapter = new HomeDirectOptimizationAdapter(this, homeDirectOptimizationInfo, 1);
            mSmartRefresh.finishRefresh();
            mRvYouxuan.setLayoutManager(new GridLayoutManager(this, 2));
            mRvYouxuan.setAdapter(mDirectOptimizationAdapter);
            // An empty list after filtering, for example a page whose every item has promote type
            // 2, triggers the recommendation request answered in recommendInfo.
            if (homeDirectOptimizationInfo.size()<1){
                mPresenter.getRecommend();
            }
        } else {
            if (isLoadMore) {
                mDirectOptimizationAdapter.addData(homeDirectOptimizationInfo);
                // Example: with last_page 3, loading page 3 gives 3 >= 3, so load-more is switched
                // off; page 2 instead ends the load after a 1000 ms delay.
                if (page >= info.getData().getLast_page()){
                    mSmartRefresh.finishLoadMoreWithNoMoreData();
                }
                else{
                    mSmartRefresh.finishLoadMore(1000);
                }
            } else {
                // A refresh replaces the list instead of appending to it.
                mDirectOptimizationAdapter.setNewData(homeDirectOptimizationInfo);
                mSmartRefresh.finishRefresh();
            }
        }
    }

    @Override
    public void fail(boolean isLoadMore) {
        if (isLoadMore) {
            // Undoes the increment from onLoadMore so the next attempt asks for the same page
            // again.
            page--;
            mSmartRefresh.finishLoadMore(false);
        } else {
            mSmartRefresh.finishRefresh(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void recommendInfo(List<RecommendLikeInfo.RecommendGoodsBean> recommendGoods) {
        // Once recommendations are shown, no further pages are requested.
        mSmartRefresh.finishLoadMoreWithNoMoreData();
        View rootView = View.inflate(DirectOptimizationActivity.this, R.layout.recommend_like_layout, null);
        RecyclerView recyclerView = rootView.findViewById(R.id.mRvList);
        // The footer and its adapter are attached only on the first call; later calls just replace
        // the data through setNewData.
        if (mRecommendLikeAdapter == null) {
            mRecommendLikeAdapter = new RecommendLikeAdapter(R.layout.item_commodity_double, this, recommendGoods,1,0);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            recyclerView.setAdapter(mRecommendLikeAdapter);
            mDirectOptimizationAdapter.addFooterView(rootView);
        }
        mRecommendLikeAdapter.setNewData(recommendGoods);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because this grid's adapter is built from RecommendGoodsBean
                // items.
                RecommendLikeInfo.RecommendGoodsBean bean = (RecommendLikeInfo.RecommendGoodsBean) adapter.getData().get(position);
                ActivityCollector.startActivity(DirectOptimizationActivity.this, GoodsDetailActivity.class, "goods_id", String.valueOf(bean.getGoods_id()));

            }
        });
    }
}
