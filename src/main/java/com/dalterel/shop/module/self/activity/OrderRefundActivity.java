/*
 * Lists the user's return requests with pull-to-refresh and load-more, fetched through
 * OrderRefundPresenter, which reports back through getReturnListSuccess and onFail. The field page
 * holds the last page asked for: refresh resets it to 1, load-more raises it before asking, and a
 * failed load-more steps it back. Row buttons open the logistics or return process screen for that
 * row. A posted MessageEvent of type 23 triggers a refresh, and EventBus registration lasts from
 * initData to onDestroy.
 */
package com.dalterel.shop.module.self.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.common.MessageEvent;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.dalterel.shop.widget.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalterel.shop.R;
import com.dalterel.shop.module.self.adapter.OrderRefundAdapter;
import com.dalterel.shop.module.self.entity.ReturnListInfo;
import com.dalterel.shop.module.self.presenter.OrderRefundPresenter;
import com.dalterel.shop.module.self.view.ReturnListCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderRefundActivity extends BaseActivity<ReturnListCallback, OrderRefundPresenter> implements ReturnListCallback {
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.titleBar_view)
    TitleBarView mTitleBarView;
    /**
     * Last page requested; the isShowMore flag sent with each request tells the callbacks whether
     * to append or replace.
     */
    private int page = 1;
    /**
     * Null until the first successful refresh creates it.
     */
    private OrderRefundAdapter mAdapter;

    @Override
    protected OrderRefundPresenter createPresenter() {
        return new OrderRefundPresenter(this, this);
    }

    @Override
    public int bindView() {
        return R.layout.activity_order_refund;
    }

    @Override
    public void initData() {
        super.initData();
        // Registered here and unregistered in onDestroy, so onMessageEvent only receives events
        // while the activity is alive.
        EventBus.getDefault().register(this);

        mTitleBarView.setTitle(getResources().getString(R.string.text_order_refund));
        // The first load uses the refresh path, which also creates the adapter. Load-more stays
        // off until a refresh has succeeded, so it never runs without the adapter or first page.
        mSmartRefresh.setEnableLoadMore(false);
        mPresenter.getReturnList(page, false);
    }

    @Override
    public void initListener() {
        super.initListener();
        //返回
        mTitleBarView.setClickBack(view -> {
            ActivityCollector.finishActivity(this);
        });

        mRvContent.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                ReturnListInfo.DataBeanX.DataBean bean = (ReturnListInfo.DataBeanX.DataBean) baseQuickAdapter.getData().get(position);
                // Child clicks are routed by view id (the row's return and order buttons); both
                // targets receive the row's ret_id under the "ret_id" extra.
                switch (view.getId()) {
                    case R.id.tv_logistics:
                    case R.id.tv_return:
                        ActivityCollector.startActivity(OrderRefundActivity.this, FillLogisticsActivity.class, "ret_id", bean.getRet_id());
                        break;
                    case R.id.tv_menu_two:
                    case R.id.tv_order:
                        ActivityCollector.startActivity(OrderRefundActivity.this, ReturnProcessActivity.class, "ret_id", bean.getRet_id());
                        break;
                }
            }
        });

        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            // Clears the no-more-data state left by an earlier load-more, so further pages can
            // load again after this refresh.
            mSmartRefresh.resetNoMoreData();
            mPresenter.getReturnList(page, false);
        });

        mSmartRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            mPresenter.getReturnList(page, true);
        });

    }

    /**
     * Delivered on the main thread, so the refresh layout can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        int type = event.getType();
        if (type == 23) {
            // autoRefresh runs the refresh listener set in initListener, which resets page and
            // reloads page 1.
            mSmartRefresh.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getReturnListSuccess(ReturnListInfo returnListInfo, boolean isShowMore) {
        if (isShowMore) {
            // Example: page 3 with last_page 3 closes load-more; page 2 with last_page 3 keeps it
            // open.
            if (page >= returnListInfo.getData().getLast_page()) {//后面没有数据了
                mSmartRefresh.finishLoadMoreWithNoMoreData();
            } else {//还有下一页数据
                mSmartRefresh.finishLoadMore();
            }
            // Load-more is only enabled after a successful refresh has created mAdapter, so it is
            // non-null here.
            mAdapter.addData(returnListInfo.getData().getData());
        } else {
            mSmartRefresh.finishRefresh();
            mSmartRefresh.setEnableLoadMore(true);
            // The first success builds the adapter together with its empty view and layout
            // manager; later refreshes only swap the data.
            if (mAdapter == null) {
                mAdapter = new OrderRefundAdapter(this, returnListInfo.getData().getData());
                // The empty layout shows when a page comes back with no rows.
                mAdapter.setEmptyView(View.inflate(this, R.layout.empty_name, null));
                mRvContent.setLayoutManager(new LinearLayoutManager(this));
                mRvContent.setAdapter(mAdapter);
            } else {
                mAdapter.setNewData(returnListInfo.getData().getData());
            }
        }
    }

    @Override
    public void onFail(boolean isShowMore) {
        if (isShowMore) {
            // Undoes the increment made before the failed request, so the next pull asks for the
            // same page. For example, page 3 fails, goes back to 2, and the next load-more
            // requests 3 again.
            page--;
            mSmartRefresh.finishLoadMore(false);
        } else {
            // A failed first load leaves load-more off, because only a successful refresh turns it
            // on.
            mSmartRefresh.finishRefresh(false);
        }
    }
}
