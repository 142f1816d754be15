/*
 * Shows one merchant's goods page with pull-to-refresh and load-more. A banner, a rank bar and a
 * two-column goods grid are stacked by vlayout in a single RecyclerView. initData reads the name
 * and id from the intent bundle, builds the adapters and asks BusinessPresenter for page 1, and
 * initGoodsInfo and onFail receive the results. The fields page, mOrder and sort hold the current
 * query. Every refresh or rank change resets page to 1, load-more raises it, and a failed
 * load-more lowers it again.
 */
package com.dalterel.shop.module.home.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.dalterel.shop.widget.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalterel.shop.R;
import com.dalterel.shop.module.home.adapter.BusinessSubAdapter;
import com.dalterel.shop.module.home.adapter.BusinessSubAdapter.BannerAdapter;
import com.dalterel.shop.module.home.adapter.BusinessSubAdapter.ClassesAdapter;
import com.dalterel.shop.module.home.adapter.BusinessSubAdapter.ItemClickListener;
import com.dalterel.shop.module.home.adapter.BusinessSubAdapter.RankClickListener;
import com.dalterel.shop.module.home.entity.BusinessDetailInfo;
import com.dalterel.shop.module.home.view.BusinessDetailListener;
import com.dalterel.shop.module.home.presenter.BusinessPresenter;

import java.util.LinkedList;
import java.util.List;

public class BusinessActivity extends BaseActivity<BusinessDetailListener, BusinessPresenter> implements BusinessDetailListener {
    @BindView(R.id.rv_content)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.title_bar_business)
    TitleBarView mTitleBarView;
    private VirtualLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;
    private BannerAdapter mBannerAdapter;
    private ClassesAdapter mClassesAdapter;
    /*精选商品列表*/
    private BusinessSubAdapter mHomeClassesSubAdapter;

    /**
     * Current page number, starting at 1.
     */
    private int page = 1;

    private String mName;
    /**
     * Sort field sent with each request; null until a rank button sets it, and rb_like sets it
     * back to null.
     */
    private String mOrder;
    private int mId;
    /*控制价格和上新的升降序*/
    private boolean isPriceAsc = true;
    /**
     * Together with isPriceAsc, true means the next tap on that button sorts ascending; setRank
     * flips the flag after each tap.
     */
    private boolean isNewAsc = true;

    /**
     * Direction sent with each request: "asc", "desc", or null for no explicit direction.
     */
    private String sort;
    private GridLayoutHelper mGridLayoutHelper;

    @Override
    public int bindView() {
        return R.layout.activity_business;
    }

    @Override
    protected BusinessPresenter createPresenter() {
        return new BusinessPresenter(this, this);
    }

    /**
     * 获取intent的值
     */
    @Override
    public void initData() {
        super.initData();

        // The intent must carry a bundle under "bundle" holding business_name and business_id;
        // getInt yields 0 if the id key is absent.
        Bundle intent = getIntent().getBundleExtra("bundle");
        mName = intent.getString("business_name");
        mId = intent.getInt("business_id");

        mTitleBarView.setTitle(mName);

        layoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // A dedicated pool that keeps up to 10 recycled views of view type 0.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mRecyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        mRecyclerView.setAdapter(delegateAdapter);

        // The order of this list is the on-screen order: banner, rank bar, then goods grid.
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        adapters.add(mBannerAdapter = new BannerAdapter(this, new SingleLayoutHelper(), null));
        adapters.add(mClassesAdapter = new ClassesAdapter(this, new LinearLayoutHelper(), false));

        //精选商品列表
        mGridLayoutHelper = new GridLayoutHelper(2);
        // With auto-expand off, a lone item in the last row keeps a single column's width instead
        // of stretching across both.
        mGridLayoutHelper.setAutoExpand(false);
        adapters.add(mHomeClassesSubAdapter = new BusinessSubAdapter(this, mGridLayoutHelper, null));
        delegateAdapter.setAdapters(adapters);

        // On the first load mOrder and sort are still null and isMore is false, so the reply takes
        // the reload branch of initGoodsInfo.
        mPresenter.requestGoodsInfo(page, mId, mOrder, sort, false);
    }

    /**
     * 商品信息
     */
    @Override
    public void initGoodsInfo(BusinessDetailInfo businessDetailInfo, boolean isMore) {
        // isMore echoes the flag the request was made with and separates an appended page from a
        // full reload.
        if (isMore) {
            /*加载更多*/
            if (page >= businessDetailInfo.getData().getLast_page()) {
                // Once page reaches last_page (e.g. page 3 of 3), the footer switches to no more
                // data and blocks further load-more.
                mSmartRefresh.finishLoadMoreWithNoMoreData();
            } else {
                mSmartRefresh.finishLoadMore();
            }
            // Appends to the grid, unlike addNewData in the reload branch, which replaces its
            // contents.
            mHomeClassesSubAdapter.addData(businessDetailInfo.getData().getData());
        } else {
            // Reload branch: close the refresh header, then refill the banner, rank bar and grid.
            mSmartRefresh.finishRefresh();
            /*轮播图Vlayout*/
            mBannerAdapter.addData(businessDetailInfo.getData());
            /*商家分类Vlayout*/
            mClassesAdapter.isShow(true);
            /*精选分类Vlayout*/
            mHomeClassesSubAdapter.addNewData(businessDetailInfo.getData().getData());
            // The rank listener is set again on every reload. rb_new and rb_price go through
            // setRank, while rb_like clears order and sort and reloads page 1.
            mClassesAdapter.setOnClickRank(new RankClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.rb_new:
                            // view is the clicked button, and findViewById on a view returns that
                            // view itself when the id matches.
                            RadioButton newButton = view.findViewById(R.id.rb_new);
                            mOrder = "last_update";
                            setRank(isNewAsc, mOrder, newButton);
                            break;
                        case R.id.rb_price:
                            RadioButton priceButton = view.findViewById(R.id.rb_price);
                            mOrder = "shop_price";
                            setRank(isPriceAsc, mOrder, priceButton);
                            break;
                        case R.id.rb_like:
                            // With both order and sort cleared, the request carries no ordering.
                            mOrder = null;
                            sort = null;
                            page = 1;
                            // Reset so that a list which ran out earlier can load more again.
                            mSmartRefresh.resetNoMoreData();
                            mPresenter.requestGoodsInfo(page, mId, mOrder, sort, false);
                            break;
                    }
                }
            });
        }

        /*精选分类点击事件*/
        mHomeClassesSubAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int goodsId) {
                // Opens goods detail with the goods id passed as a string extra under goods_id.
                ActivityCollector.startActivity(BusinessActivity.this, GoodsDetailActivity.class, "goods_id", String.valueOf(goodsId));
            }
        });
    }

    /**
     * Sets sort from the button's current direction, swaps its arrow icon, stores the flipped
     * direction in the field for that order, and reloads page 1. Example: the first price tap with
     * isPriceAsc true sends shop_price asc and leaves isPriceAsc false, so the next tap sends
     * desc.
     */
    private void setRank(boolean isAsc, String order, RadioButton button) {
        if (isAsc) {
            sort = "asc";
            // isAsc is a local copy; the flipped value lasts only through the field assignment
            // below.
            isAsc = false;
            Drawable rightDrawable = getResources().getDrawable(R.drawable.ic_up);
            button.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
        } else {
            sort = "desc";
            isAsc = true;
            Drawable rightDrawable = getResources().getDrawable(R.drawable.ic_down);
            button.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
        }

        // Only the two field names used by the rank buttons are matched; the other button's flag
        // is left as it was.
        if (order.equals("shop_price")) {
            isPriceAsc = isAsc;
        } else if (order.equals("last_update")) {
            isNewAsc = isAsc;
        }

        page = 1;
        mSmartRefresh.resetNoMoreData();
        mPresenter.requestGoodsInfo(page, mId, mOrder, sort, false);
    }

    /**
     * 监听事件
     */
    @Override
    public void initListener() {
        super.initListener();

        // Pull-to-refresh restarts at page 1 with the current order and sort.
        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            mSmartRefresh.resetNoMoreData();

            mPresenter.requestGoodsInfo(page, mId, mOrder, sort, false);
        });

        mSmartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // page is raised before the request; if the request fails, onFail lowers it again
            // (e.g. 2 to 3, then back to 2).
            page++;
            mPresenter.requestGoodsInfo(page, mId, mOrder, sort, true);
        });

        mTitleBarView.setClickBack(view -> ActivityCollector.finishActivity(BusinessActivity.this));
    }

    /**
     * 请求服务失败
     */
    @Override
    public void onFail(String errorMsg, boolean isMore) {
        // Rolling page back lets the next load-more request the same page again.
        if (isMore) {
            page--;
            mSmartRefresh.finishLoadMore(false);
        } else {
            // Passing false marks the refresh as failed.
            mSmartRefresh.finishRefresh(false);
        }
    }
}
