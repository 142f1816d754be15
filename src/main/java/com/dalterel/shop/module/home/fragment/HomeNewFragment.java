/*
 * Shows a vertical, paged list of newest goods through HomeNewShopAdapter. initData requests page
 * 1 from HomeNewPresenter. The refresh and load-more listeners reset or raise the page field and
 * request again. Results come back through initPageNewGoodsSeccess, where isLoadMore decides
 * between appending and replacing. A tap on an item hands its goods id to the presenter to open
 * the detail screen.
 */
package com.dalterel.shop.module.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talvefen.mvphelper.base.RxBaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalterel.shop.R;
import com.dalterel.shop.module.home.adapter.HomeNewShopAdapter;
import com.dalterel.shop.module.home.view.NewGoodsListener;
import com.dalterel.shop.module.home.entity.HomeDirectOptimizationInfo;
import com.dalterel.shop.module.home.presenter.HomeNewPresenter;

/**
 * 首页最新商品
 */

public class HomeNewFragment extends RxBaseFragment<NewGoodsListener, HomeNewPresenter> implements NewGoodsListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    private HomeNewShopAdapter mNewShopAdapter;

    /**
     * Page last requested, reset to 1 on refresh and raised before each load-more request.
     */
    private int page;

    @Override
    public int getLayoutId() {
        return 2131493118;
    }

    @Override
    protected HomeNewPresenter createPresenter() {
        return new HomeNewPresenter(getActivity(), this, this);
    }

    @Override
    protected void lazyInitData() {
    }

    @Override
    protected void initData() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mNewShopAdapter = new HomeNewShopAdapter(getActivity(), null);
        mRecyclerView.setAdapter(mNewShopAdapter);

        /**
         * 请求首页最新推荐商品
         */
        page = 1;
        // The first load goes through the replace path, so the adapter starts with page 1's items.
        mPresenter.initPageHotGoods(1, false);
    }

    @Override
    public void initListener() {
        super.initListener();
        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            // Clears any no-more-data state so load-more can run again after a refresh.
            mSmartRefresh.resetNoMoreData();
            mPresenter.initPageHotGoods(page, false);
        });

        mSmartRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            mPresenter.initPageHotGoods(page, true);
        });

        //点击商品跳转详情
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The adapter's list is cast to this item type by position, so the adapter must
                // hold only such items.
                HomeDirectOptimizationInfo.DataBeanX.DataBean dataBean = (HomeDirectOptimizationInfo.DataBeanX.DataBean) adapter.getData().get(i);
                mPresenter.toGoodsDetail(dataBean.getGoods_id());
            }
        });
    }

    @Override
    public void initPageNewGoodsSeccess(HomeDirectOptimizationInfo classesDetailInfo, boolean isLoadMore) {
        // isLoadMore true means an appended load-more page. Reaching last_page closes load-more.
        if (isLoadMore) {
            // Once the page just loaded reaches last_page the footer stops offering more. The
            // items are still appended.
            if (page >= classesDetailInfo.getData().getLast_page()) {//top ==last
                mSmartRefresh.finishLoadMoreWithNoMoreData();
            } else {
                mSmartRefresh.finishLoadMore();
            }
            mNewShopAdapter.addData(classesDetailInfo.getData().getData());
        } else {
            mSmartRefresh.finishRefresh();
            // setNewData replaces the whole list, which drops earlier pages on refresh.
            mNewShopAdapter.setNewData(classesDetailInfo.getData().getData());
        }
    }

    public void onFail(String msg, boolean isLoadMore) {
    }
}
