/*
 * Shows the user's favourites as a paged list with pull-to-refresh and load-more. The refresh and
 * load-more listeners set page and ask the presenter for it. The presenter answers through
 * getCollectSuccess or getfail, and isLoadMore tells which gesture to finish. A long click on an
 * item view confirms and deletes that favourite, after which getDeleteCollect refreshes from page
 * 1. A plain click on the same view opens the goods detail, and the empty-state button returns to
 * the main screen.
 */
package com.dalterel.shop.module.self.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.dalterel.shop.widget.TitleBarView;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogSureCancel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalterel.shop.R;
import com.dalterel.shop.module.mainact.MainActivity;
import com.dalterel.shop.module.self.adapter.MyCollectAdapter;
import com.dalterel.shop.module.self.entity.MyCollectInfo;
import com.dalterel.shop.module.self.presenter.MyCollectPresenter;
import com.dalterel.shop.module.self.view.CollectCallback;

/**
 * 我的收藏
 */
public class MyCollectActivity extends BaseActivity<CollectCallback, MyCollectPresenter>
        implements CollectCallback, View.OnClickListener {

    @BindView(R.id.rv_mycollect_content)
    RecyclerView mRvContent;
    @BindView(R.id.smartrefresh_mycollect)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    /**
     * Holds the 1-based page of the last request. Refresh resets it to 1, and load-more increments
     * it before asking.
     */
    private int page = 1;
    private MyCollectAdapter mMyCollectAdapter;
    private ZxxDialogSureCancel mDialogSureCancel;

    @Override
    public void initData() {
        super.initData();
        mTitleBarView.setTitle(getResources().getString(R.string.my_collect));
        // Loading starts through the refresh listener set in initListener, which requests page 1.
        // Load-more stays off until a refresh has succeeded, so it never runs without the adapter
        // or the first page.
        mSmartRefresh.setEnableLoadMore(false);
        mSmartRefresh.autoRefresh();
        // One dialog is reused for every delete. Each long click resets its text and both
        // callbacks, so sure acts on the row last pressed.
        mDialogSureCancel = new ZxxDialogSureCancel(this);
    }

    @Override
    public void getCollectSuccess(MyCollectInfo myCollectInfo, boolean isLoadMore) {
        if (isLoadMore) {
            // For example, with last_page 3, loading page 3 marks that there is no more data,
            // while loading page 2 just ends the load-more.
            if (page >= myCollectInfo.getData().getLast_page()) {
                mSmartRefresh.finishLoadMoreWithNoMoreData();
            } else {
                mSmartRefresh.finishLoadMore();
            }
            // Items are appended, not replaced. The adapter already exists here because load-more
            // is enabled only after a refresh has created it.
            mMyCollectAdapter.addData(myCollectInfo.getData().getData());
        } else {
            mSmartRefresh.finishRefresh();
            // Load-more becomes possible from this point, and the next refresh's resetNoMoreData
            // clears any no-more-data state.
            mSmartRefresh.setEnableLoadMore(true);
            if (mMyCollectAdapter == null) {
                mMyCollectAdapter = new MyCollectAdapter(this, myCollectInfo.getData().getData());

                //初始化无数据时的布局
                View view = View.inflate(this, R.layout.view_empty_page, null);
                TextView textView = view.findViewById(R.id.bt_go_home);
                textView.setOnClickListener(this::onClick);
                // The adapter shows this view in place of rows while its data list is empty.
                mMyCollectAdapter.setEmptyView(view);

                mRvContent.setLayoutManager(new LinearLayoutManager(this));
                mRvContent.setAdapter(mMyCollectAdapter);
            } else {
                mMyCollectAdapter.setNewData(myCollectInfo.getData().getData());
            }
        }
    }

    @Override
    public void getDeleteCollect() {
        // Deleting reloads from page 1 instead of removing the row locally.
        mSmartRefresh.autoRefresh();
    }

    @Override
    public void getfail(boolean isLoadMore) {
        if (isLoadMore) {
            // This undoes the increment so a retry asks for the same page. For example, if page 3
            // fails, page goes back to 2, and the next load-more asks for 3 again.
            page--;
            mSmartRefresh.finishLoadMore(false);
        } else {
            mSmartRefresh.finishRefresh(false);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mTitleBarView.setClickBack(v -> ActivityCollector.finishActivity(this));
        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            // Without this, a list that reached its last page would stay marked as having no more
            // data after a refresh.
            mSmartRefresh.resetNoMoreData();
            mPresenter.getCollect(page, false);
        });

        mSmartRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            mPresenter.getCollect(page, true);
        });

        mRvContent.addOnItemTouchListener(new OnItemChildLongClickListener() {
            @Override
            public void onSimpleItemChildLongClick(BaseQuickAdapter adapter, View view,
                                                   int position) {
                MyCollectInfo.DataBeanX.DataBean dataBean = (MyCollectInfo.DataBeanX.DataBean) adapter
                        .getData().get(position);
                // The same view id is checked in both handlers: a long click deletes, and a plain
                // click opens the details.
                if (view.getId() == 2131297188) {
                    mDialogSureCancel.setContentText("确定删除此收藏？");
                    mDialogSureCancel.setOnCancelCallback(() -> mDialogSureCancel.cancel());
                    mDialogSureCancel.setOnSureCallback(() -> {
                        // Deletion uses rec_id, while opening the details uses goods_id.
                        mPresenter.getDeleteCollect(dataBean.getRec_id());
                        mDialogSureCancel.dismiss();
                    });
                    mDialogSureCancel.show();
                }
            }
        });
        mRvContent.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view,
                                               int position) {
                MyCollectInfo.DataBeanX.DataBean dataBean = (MyCollectInfo.DataBeanX.DataBean) adapter
                        .getData().get(position);

                if (view.getId() == 2131297188) {
                    mPresenter.toGoodsDetailPage(dataBean.getGoods_id());
                }
            }
        });
    }

    @Override
    protected MyCollectPresenter createPresenter() {
        return new MyCollectPresenter(this, this);
    }

    @Override
    public int bindView() {
        return R.layout.activity_my_collect;
    }

    @Override
    public void onClick(View v) {
        // Only the empty-view button is routed here. It opens the main screen and closes this one.
        if (v.getId() == R.id.bt_go_home) {
            ActivityCollector.startActivity(this, MainActivity.class);
            ActivityCollector.finishActivity(this);
        }
    }
}
