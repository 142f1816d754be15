/*
 * Shows the user's red-envelope balance and a paged list of red-envelope log entries, with
 * pull-to-refresh and load-more. The balance comes from cached user info, while the list comes
 * from the presenter, which reports back through getRedListLogSuccess or getFail with the same
 * isLoadMore flag it was asked with. mPageNo and mAdapter are shared between the listeners and
 * these callbacks. A refresh must succeed before load-more is enabled, because only a refresh
 * success creates the adapter that load-more appends to.
 */
package com.dalterel.shop.module.self.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.utils.ActivityUtils;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.talvefen.mvphelper.utils.PreferencesUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalterel.shop.R;
import com.dalterel.shop.module.self.contract.RedEnvelopeContract;
import com.dalterel.shop.module.self.adapter.RedDetailAdapter;
import com.dalterel.shop.module.self.presenter.RedEnvelopePresenter;
import com.dalterel.shop.module.self.entity.MyRedEnvelopeInfo;
import com.dalterel.shop.module.self.entity.UserInfo;
import com.dalterel.shop.widget.TitleBarView;

/**
 * 我的红包
 */

public class MyRedEnvelopeActivity extends BaseActivity<RedEnvelopePresenter> implements RedEnvelopeContract.View2 {
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.tv_red_money)
    TextView mTvRedMoney;
    @BindView(R.id.recycle_mytrack)
    RecyclerView mRecycleMytrack;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    /**
     * Page currently requested or shown: reset to 1 on refresh, raised before each load-more
     * request and lowered again if that request fails.
     */
    private int mPageNo = 1;

    /**
     * Null until the first successful refresh; the load-more branch of the success callback calls
     * addData on it.
     */
    private RedDetailAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_red_envelope;
    }

    /**
     * Satisfies the base class's presenter hook by delegating to createPresenter, so both return
     * the same kind of presenter.
     */
    @Override
    protected BasePresenter createPresenter2() {
        return createPresenter();
    }

    protected RedEnvelopePresenter createPresenter() {
        // Passes this activity as the contract view that receives the list callbacks.
        return new RedEnvelopePresenter(null, this);
    }

    @Override
    public void initData() {
        super.initData();

        // The balance is read from the user info cached as JSON under the "user_info" preference,
        // not from the list request, so it is only set once here.
        UserInfo info = JsonUtils.fromJson(PreferencesUtils.getString("user_info"), UserInfo.class);
        mTvRedMoney.setText(info.getData().getBuy_money());

        mTitleBarView.setTitle(getResources().getString(R.string.self_my_red));

        // The first page is requested as a refresh (isLoadMore false), so the success callback is
        // what creates the adapter. Load-more stays off until a refresh has succeeded.
        mSmartRefresh.setEnableLoadMore(false);
        mPresenter.getRedListLog(mPageNo, false, 1);

    }

    @Override
    public void initListener() {
        super.initListener();
        mTitleBarView.setClickBack(view -> onBackClick(view));

        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the no-more-data state lets load-more run again after an earlier load
                // reached the last page.
                mPageNo = 1;
                mSmartRefresh.setNoMoreData(false);
                mPresenter.getRedListLog(mPageNo, false, 1);
            }
        });

        mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request so the success check compares the new page
                // against last_page; getFail lowers it again.
                mPageNo++;
                mPresenter.getRedListLog(mPageNo, true, 1);
            }
        });

    }

    private void onBackClick(View view) {
        ActivityUtils.finishActivity(this);
    }

    @Override
    public void getRedListLogSuccess(MyRedEnvelopeInfo info, boolean isLoadMore) {
        if (isLoadMore) {
            // Example: with last_page 3, loading page 3 shows the no-more-data footer, while
            // loading page 2 finishes normally and allows another load.
            if (mPageNo >= info.getData().getLast_page()) {
                mSmartRefresh.finishLoadMoreWithNoMoreData();
            } else {
                mSmartRefresh.finishLoadMore();
            }
            mAdapter.addData(info.getData().getData());
        } else {
            mSmartRefresh.finishRefresh();
            // Load-more is switched on only here, so a failed first refresh leaves it off until a
            // later refresh succeeds.
            mSmartRefresh.setEnableLoadMore(true);
            // The first success builds the adapter and list layout; later refreshes replace the
            // list contents instead of appending.
            if (mAdapter == null) {
                mAdapter = new RedDetailAdapter(4, this, info.getData().getData());
                mRecycleMytrack.setLayoutManager(new LinearLayoutManager(this));
                mRecycleMytrack.setAdapter(mAdapter);
            } else {
                mAdapter.setNewData(info.getData().getData());
            }
        }
    }

    @Override
    public void getFail(boolean isLoadMore) {
        if (isLoadMore) {
            // Rolling back means the next load-more asks for the same page again; for example, a
            // failed request for page 3 leaves mPageNo at 2.
            mPageNo--;
            mSmartRefresh.finishLoadMore(false);
        } else {
            mSmartRefresh.finishRefresh(false);
        }
    }
}
