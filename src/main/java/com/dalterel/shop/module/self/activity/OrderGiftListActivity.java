/*
 * Shows a paged list of the user's gift orders with pull-to-refresh and load-more, and opens the
 * detail screen for a tapped row. onCreate binds the views, attaches an adapter with no data,
 * registers the listeners and loads page 1. Every load goes through loadGifts, which routes a
 * success to showGifts and any failure to error. The field page tracks the last page asked for:
 * refresh resets it to 1, load-more raises it before the request, and a failed load-more steps it
 * back.
 */
package com.dalterel.shop.module.self.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.StatusBarUtils;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.dalterel.shop.widget.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalterel.shop.R;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.self.adapter.OrderGiftListAdapter;
import com.dalterel.shop.module.self.entity.OrderGiftListInfo;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import com.orhanobut.logger.Logger;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderGiftListActivity extends RxAppCompatActivity {

    private Unbinder unbinder;

    @BindView(R.id.titleBar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.gift_recycler)
    RecyclerView mGiftRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Last page requested; starts at 1 to match the first load in onCreate.
     */
    private int page = 1;

    private OrderGiftListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_gift_list);
        StatusBarUtils.setStatusBar(this);
        unbinder = ButterKnife.bind(this);

        mTitleBarView.setTitle("我的礼包订单");

        // No list is passed; the first successful load fills the adapter through setNewData.
        adapter = new OrderGiftListAdapter(this, null);
        mGiftRecycler.setLayoutManager(new LinearLayoutManager(this));
        mGiftRecycler.setAdapter(adapter);

        listener();
        loadGifts(page, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the three bound views; unbinder is set in onCreate, and unbinding a second time
        // would throw.
        unbinder.unbind();
    }

    /**
     * The page argument, not the field, is what goes to the server. Page size is fixed at 20, and
     * both values are sent as strings.
     */
    private void loadGifts(int page, boolean isMore) {
        Map<String, String> params = ShopApiHolder.createParams();
        params.put("pageSize", "20");
        params.put("page", String.valueOf(page));

        ShopApiHolder.getInstance().getGiftList(params)
                .compose(BaseActivity.setThread())
                .compose(bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String msg) {
                        error(msg, isMore);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Logger.d(s);
                        try {
                            JSONObject json = new JSONObject(s);
                            // A reply without an error key does not equal "0" and so goes to
                            // error() with its msg. Only "0" leads on to the entity parse.
                            if (json.optString("error").equals("0")) {
                                // Once the status check passes, the same text is parsed a second
                                // time, this time into the entity.
                                OrderGiftListInfo info = JsonUtils.fromJson(s, OrderGiftListInfo.class);
                                showGifts(isMore, info);
                            } else {
                                error(json.optString("msg"), isMore);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            error(e.getMessage(), isMore);
                        }
                    }
                });
    }

    /**
     * Compares against the field page, the one just requested. Example: page 2 with last_page 3
     * leaves load-more open; page 3 with last_page 3 marks no more data.
     */
    private void showGifts(boolean isMore, OrderGiftListInfo info) {
        if (isMore) {
            if (info.getData().getLast_page() > page) {//还有下一页数据
                mRefreshLayout.finishLoadMore();
            } else {//后面没有数据了
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            // Load-more appends rows, while the refresh branch below replaces the whole list.
            adapter.addData(info.getData().getData());
        } else {
            mRefreshLayout.finishRefresh();
            adapter.setNewData(info.getData().getData());
        }
    }

    private void error(String msg, boolean isMore) {
        ToastUtil2.show(this, msg);
        if (isMore) {
            // Undoes the increment made before the failed request, so the next pull asks for the
            // same page. For example, page 3 fails, drops back to 2, and the next load-more
            // requests 3 again.
            page--;
            // false tells the refresh layout that the load failed.
            mRefreshLayout.finishLoadMore(false);
        } else {
            mRefreshLayout.finishRefresh(false);
        }
    }

    private void listener() {
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            loadGifts(page, false);
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            loadGifts(page, true);
        });

        mTitleBarView.setClickBack(view -> finish());

        mGiftRecycler.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data list, whose items are DataBean rows.
                OrderGiftListInfo.DataBeanX.DataBean bean = (OrderGiftListInfo.DataBeanX.DataBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // When old_gift is 0 the row's order_sn is sent; any other value sends order_id as
                // a string, e.g. old_gift 1 and order_id 57 give "57".
                bundle.putString("orderId", bean.getOld_gift() == 0 ? bean.getOrder_sn() : String.valueOf(bean.getOrder_id()));
                // old_gift is also passed as a string, alongside the id chosen above.
                bundle.putString("old_gift", String.valueOf(bean.getOld_gift()));
                ActivityCollector.startActivity(OrderGiftListActivity.this, OrderGiftActivity.class, bundle);
            }
        });
    }
}
