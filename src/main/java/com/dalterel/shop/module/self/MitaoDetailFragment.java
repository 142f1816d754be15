/*
 * Shows a paged detail list for the value of getPosition(), with pull-to-refresh and load-more.
 * Each request passes MitaoDetailPresenter a page number, the position and whether to append, and
 * the presenter answers through getMitaoSuccess or getFail. Those callbacks finish the refresh
 * layout and set or append the adapter data. page is the one shared counter: it is raised before a
 * load-more request, lowered again on failure and reset to 1 on refresh. Load-more stays off from
 * initData until lazyInitData builds the adapter and requests the first page.
 */
package com.dalterel.shop.module.self;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talvefen.mvphelper.base.RxBaseFragment;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalterel.shop.R;
import com.dalterel.shop.module.self.adapter.MitaoScoreDetailAdapter;
import com.dalterel.shop.module.self.entity.MyRedEnvelopeInfo;
import com.dalterel.shop.module.self.presenter.MitaoDetailPresenter;
import com.dalterel.shop.module.self.view.RedEnvelopeCallback;

public class MitaoDetailFragment extends RxBaseFragment<RedEnvelopeCallback, MitaoDetailPresenter> implements RedEnvelopeCallback {

    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.hint)
    TextView hint;


    private MitaoScoreDetailAdapter mDetailAdapter;
    /**
     * 1-based number of the last page requested.
     */
    private int page = 1;


    @Override
    public void getFail(boolean isLoadMore) {
        if (isLoadMore) {
            // Load-more raised page before the request, so a failure steps it back and the same
            // page is fetched next time.
            page--;
            mSmartRefresh.finishLoadMore();
        } else {
            mSmartRefresh.finishRefresh();
        }
    }

    @Override
    public void getMitaoSuccess(MyRedEnvelopeInfo redEnvelopeInfo, boolean isLoadMore) {

        if (isLoadMore) {
            // Once the page just loaded reaches last_page, load-more is switched off. For example,
            // with last_page 3, loading page 3 ends paging, while loading page 2 leaves it on.
            if (page >= redEnvelopeInfo.getData().getLast_page()) {
                mSmartRefresh.finishLoadMoreWithNoMoreData();
            } else {
                mSmartRefresh.finishLoadMore();
            }

            if (redEnvelopeInfo.getData() != null && redEnvelopeInfo.getData().getData() != null) {
                mDetailAdapter.addData(redEnvelopeInfo.getData().getData());
            }

        } else {
            // A missing list shows the empty view; the tips text and the list data are then
            // replaced in either case.
            if (redEnvelopeInfo.getData() == null || redEnvelopeInfo.getData().getData() == null) {
                mDetailAdapter.setEmptyView(View.inflate(getActivity(), 2131493498, null));
            }
            hint.setText(redEnvelopeInfo.getData().getTips());
            mSmartRefresh.finishRefresh();
            mDetailAdapter.setNewData(redEnvelopeInfo.getData().getData());

        }
    }

    @Override
    protected void initData() {
        // Load-more stays off until lazyInitData has created the adapter that getMitaoSuccess
        // appends to.
        mSmartRefresh.setEnableLoadMore(false);
    }

    @Override
    public void initListener() {
        super.initListener();
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and clears the no-more-data state set when the last
                // page was reached.
                page = 1;
                mSmartRefresh.resetNoMoreData();
                mPresenter.getDetailList(page, false, getPosition());
            }
        });
        mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                mPresenter.getDetailList(page, true, getPosition());

            }
        });
    }

    @Override
    protected MitaoDetailPresenter createPresenter() {
        return new MitaoDetailPresenter(getActivity(), this, this);
    }

    @Override
    public int getLayoutId() {
        return 2131493126;
    }


    public void showToast(String content) {
        ToastUtil2.show(getActivity(), content);
    }

    @Override
    protected void lazyInitData() {
        page = 1;
        // The adapter is created here, on the first lazy load and before the first request, so
        // every response has an adapter to fill.
        mDetailAdapter = new MitaoScoreDetailAdapter(getPosition(), getActivity(), null);
        mRvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvContent.setAdapter(mDetailAdapter);
        mPresenter.getDetailList(page, false, getPosition());
        mSmartRefresh.setEnableLoadMore(true);
    }
}
