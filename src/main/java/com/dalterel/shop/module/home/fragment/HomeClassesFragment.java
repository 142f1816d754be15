/*
 * Shows one category's goods as a single RecyclerView built from three vlayout sections: a banner,
 * a sort bar and a two-column goods grid. initData builds the sections and asks
 * GoodsClassesPresenter for page 1. The presenter answers through initGoodsInfo or onFail, and the
 * isLoadMore flag decides whether a page is appended or replaces the list. The fields page, mOrder
 * and sort are shared by the refresh, load-more and sort-click paths, so every request sends the
 * same category, order and direction until a sort tap or the filter resets them.
 */
package com.dalterel.shop.module.home.fragment;

import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.talvefen.mvphelper.base.RxBaseFragment;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalterel.shop.R;
import com.dalterel.shop.module.home.activity.GoodsDetailActivity;
import com.dalterel.shop.module.home.adapter.HomeClassesSubAdapter;
import com.dalterel.shop.module.home.view.ClassesDetailListener;
import com.dalterel.shop.module.home.entity.ClassesDetailInfo;
import com.dalterel.shop.module.home.presenter.GoodsClassesPresenter;

import java.util.LinkedList;
import java.util.List;

/**
 * 首页二级分类
 */

public class HomeClassesFragment extends RxBaseFragment<ClassesDetailListener, GoodsClassesPresenter> implements ClassesDetailListener {

    @BindView(2131296576)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    private VirtualLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;
    private HomeClassesSubAdapter.BannerAdapter mBannerAdapter;
    private HomeClassesSubAdapter.ClassesAdapter mClassesAdapter;
    private HomeClassesSubAdapter mHomeClassesSubAdapter;
    private GridLayoutHelper mGridLayoutHelper;
    /**
     * Category id parsed from the "classes_id" argument; 0 means no request is made.
     */
    private int mId;
    /**
     * Page last requested, starting at 1; load-more raises it before the request and onFail lowers
     * it again.
     */
    private int page;
    /**
     * sort holds "asc", "desc" or null, and mOrder holds the column name sent as the order, or
     * null for the default ordering.
     */
    private String sort, mOrder;

    /**
     * Each flag says whether the next tap on its sort button sorts ascending; setRank flips it
     * after each tap.
     */
    private boolean isPriceAsc = true;
    private boolean isSalesAsc = true;
    private boolean isNewAsc = true;


    @Override
    protected void lazyInitData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_classes_layout;
    }

    @Override
    protected GoodsClassesPresenter createPresenter() {
        return new GoodsClassesPresenter(getActivity(), this, this);
    }

    @Override
    public void initData() {
        // Throws NumberFormatException if "classes_id" is not an integer string, and the arguments
        // bundle must carry that key.
        mId = Integer.parseInt(getArguments().getString("classes_id"));
        layoutManager = new VirtualLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        //复用池
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        mRecyclerView.setRecycledViewPool(pool);

        // Keeps up to 10 recycled holders for view type 0 in the pool shared with this
        // RecyclerView.
        pool.setMaxRecycledViews(0, 10);

        // The false flag tells DelegateAdapter that the sub-adapters do not share one item-type
        // space.
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        mRecyclerView.setAdapter(delegateAdapter);

        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        //banner
        mBannerAdapter = new HomeClassesSubAdapter.BannerAdapter(getContext(), new SingleLayoutHelper(), null);
        adapters.add(mBannerAdapter);

        //综合布局
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        mClassesAdapter = new HomeClassesSubAdapter.ClassesAdapter(getContext(), linearLayoutHelper, false);
        adapters.add(mClassesAdapter);

        //商品列表
        mGridLayoutHelper = new GridLayoutHelper(2);
        // With auto-expand off, a short last row keeps its single item at one column's width
        // instead of stretching it across the row.
        mGridLayoutHelper.setAutoExpand(false);
        mHomeClassesSubAdapter = new HomeClassesSubAdapter(getContext(), mGridLayoutHelper, null);
        adapters.add(mHomeClassesSubAdapter);

        // List order fixes the on-screen order: banner first, then sort bar, then goods grid.
        delegateAdapter.setAdapters(adapters);
        page = 1;

        // With id 0 nothing is loaded and the three sections stay empty until a refresh.
        if (mId != 0) {
            //请求数据
            mPresenter.requestGoodsInfo(1, mId, mOrder, sort, false);
        }

        mSmartRefresh.setEnableLoadMore(true);
    }

    @Override
    public void initGoodsInfo(ClassesDetailInfo classesDetailInfo, boolean isLoadMore) {
        // isLoadMore true means an appended load-more page. False means page 1 after the first
        // load, a refresh or a re-sort, and that page replaces the list.
        if (isLoadMore) {
            // With page 3 and last_page 3 the footer switches to no-more-data, so further pulls
            // stop. The page's items are still appended below.
            if (page >= classesDetailInfo.getData().getLast_page()) {//top ==last
                mSmartRefresh.finishLoadMoreWithNoMoreData();
            } else {
                mSmartRefresh.finishLoadMore();
            }
            mHomeClassesSubAdapter.addData(classesDetailInfo.getData().getData());
        } else {
            mSmartRefresh.finishRefresh();
            // The banner takes the whole data object, not only the goods list.
            mBannerAdapter.addData(classesDetailInfo.getData());
            // Reveals the sort bar once a first page has arrived.
            mClassesAdapter.isShow(true);
            mHomeClassesSubAdapter.addNewData(classesDetailInfo.getData().getData());

            // Installed again on every page-1 response. Each button is told apart by its view id,
            // and the click sets mOrder before setRank sends the request.
            mClassesAdapter.setOnClickRank(new HomeClassesSubAdapter.DefaultClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.classes_new:
                            RadioButton newbut = v.findViewById(R.id.classes_new);
                            mOrder = "last_update";
                            setRank(isNewAsc, "last_update", newbut);
                            break;
                        case R.id.classes_sales:
                            RadioButton salebut = v.findViewById(R.id.classes_sales);
                            mOrder = "sales_volume";
                            setRank(isSalesAsc, "sales_volume", salebut);
                            break;
                        case R.id.classes_price:
                            RadioButton pricebut = v.findViewById(R.id.classes_price);
                            mOrder = "shop_price";
                            setRank(isPriceAsc, "shop_price", pricebut);
                            break;
                        // The filter button drops both order and direction and reloads page 1 in
                        // the default ordering. It leaves the three direction flags as they were.
                        case R.id.classes_filter:
                            mOrder = null;
                            sort = null;
                            page = 1;
                            mSmartRefresh.resetNoMoreData();
                            mPresenter.requestGoodsInfo(page, mId, mOrder, sort, false);
                            break;
                    }
                }
            });
        }

        mHomeClassesSubAdapter.setItemClickListener(entity -> {
            // The clicked entity is passed as a string extra under "goods_id".
            ActivityCollector.startActivity(getContext(), GoodsDetailActivity.class, "goods_id", String.valueOf(entity));
        });
    }

    /**
     * 排序 升降序
     */
    private void setRank(boolean mType, String newType, RadioButton button) {
        // The flag is flipped through the local copy and then written back to its field. For
        // example, isPriceAsc true gives "asc" and an up arrow and stores false, so the next price
        // tap gives "desc" and stores true.
        if (mType) {
            sort = "asc";
            button.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.price_up), null);
            mType = false;
        } else {
            sort = "desc";
            button.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.price_down), null);
            mType = true;
        }
        if (newType.equals("shop_price")) {
            isPriceAsc = mType;
        } else if (newType.equals("sales_volume")) {
            isSalesAsc = mType;
        } else if (newType.equals("last_update")) {
            isNewAsc = mType;
        }
        // Starts over at page 1 and clears the no-more-data state, so load-more works again after
        // the old order reached its last page.
        page = 1;
        mSmartRefresh.resetNoMoreData();
        mPresenter.requestGoodsInfo(page, mId, mOrder, sort, false);
    }

    @Override
    public void initListener() {
        super.initListener();

        // A pull-to-refresh keeps the current order and direction and replaces the list with page
        // 1.
        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            mSmartRefresh.resetNoMoreData();
            mPresenter.requestGoodsInfo(page, mId, mOrder, sort, false);
        });

        mSmartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request. If the request fails, onFail lowers it again
            // so the next pull asks for the same page.
            page++;
            mPresenter.requestGoodsInfo(page, mId, mOrder, sort, true);
        });
    }

    @Override
    public void onFail(String msg, boolean isLoadMore) {
        // Here isLoadMore true marks a failed load-more. Passing false shows the failure on the
        // matching indicator.
        if (isLoadMore) {
            page--;
            mSmartRefresh.finishLoadMore(false);
        } else {
            mSmartRefresh.finishRefresh(false);
        }
    }
}
