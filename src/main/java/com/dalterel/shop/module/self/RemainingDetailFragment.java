/*
 * Shows one tab of a paged red envelope log through RemainDetailAdapter, loading pages from
 * MyRedEnvelopePresenter and receiving them in getRedListLogSuccess or getFail. Lazy load and
 * refresh set the page field to 1, load-more raises it, and a failed load-more lowers it again.
 * The first successful refresh switches load-more on.
 */
package com.dalterel.shop.module.self;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talvefen.mvphelper.base.RxBaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalterel.shop.R;
import com.dalterel.shop.module.self.adapter.RemainDetailAdapter;
import com.dalterel.shop.module.self.entity.MyRedEnvelopeInfo;
import com.dalterel.shop.module.self.presenter.MyRedEnvelopePresenter;
import com.dalterel.shop.module.self.view.RedListCallback;

@SuppressLint("ValidFragment")
public class RemainingDetailFragment extends RxBaseFragment<RedListCallback, MyRedEnvelopePresenter> implements RedListCallback {
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    private RemainDetailAdapter mDetailAdapter;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.hint_view)
    TextView hint_view;
    private int page = 1;

    @Override
    public int getLayoutId() {
        return 2131493126;
    }

    @Override
    public void getRedListLogSuccess(MyRedEnvelopeInfo data, boolean isLoad) {
        // On load-more, paging ends once page reaches last_page, and a null list is skipped
        // instead of appended.
        if (isLoad) {
            if (page >= data.getData().getLast_page()) {
                mSmartRefresh.finishLoadMoreWithNoMoreData();
            } else {
                mSmartRefresh.finishLoadMore();
            }
            if (data.getData().getData() != null) {
                mDetailAdapter.addData(data.getData().getData());
            }
        } else {
            mSmartRefresh.finishRefresh();
            mSmartRefresh.setEnableLoadMore(true);
            if (mDetailAdapter == null) {
                // The first refresh builds the adapter with a custom empty view that shows the
                // memberlogo_null_details image and the remain_list_empty text.
                mDetailAdapter = new RemainDetailAdapter(getPosition(), getActivity(), data.getData().getData());
                View inflate = View.inflate(getActivity(), R.layout.common_item_empty, null);
                ImageView image = (ImageView) inflate.findViewById(R.id.image);
                TextView tv_empty = (TextView) inflate.findViewById(R.id.tv_empty);
                image.setBackgroundResource(R.drawable.memberlogo_null_details);
                tv_empty.setText(getResources().getString(R.string.remain_list_empty));
                mDetailAdapter.setEmptyView(inflate);
                mRvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
                mRvContent.setAdapter(mDetailAdapter);
            }
            // Runs right after construction as well, so every refresh replaces the rows with the
            // new first page.
            mDetailAdapter.setNewData(data.getData().getData());
        }
    }

    @Override
    public void getFail(boolean isLoad) {
        if (isLoad) {
            // Undoing the increment lets the next load-more retry the same page; for example, a
            // failed page 3 leaves page at 2, and the next attempt asks for 3.
            page--;
            mSmartRefresh.finishLoadMore();
        } else {
            mSmartRefresh.finishRefresh();
        }
    }

    @Override
    protected void lazyInitData() {
        // Hides the hint view and requests page 1 for this tab as a refresh-type call (isLoad
        // false).
        hint_view.setVisibility(View.GONE);
        page = 1;
        mPresenter.getRedListLog(1, false, getPosition());
    }

    @Override
    protected void initData() {
        // Load-more stays off until a refresh has succeeded, so it never runs without the adapter
        // or the first page.
        mSmartRefresh.setEnableLoadMore(false);
    }

    @Override
    public void initListener() {
        super.initListener();
        mSmartRefresh.setOnRefreshListener(refreshlayout -> {
            page = 1;
            mSmartRefresh.resetNoMoreData();
            mPresenter.getRedListLog(page, false, getPosition());
        });
        mSmartRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            mPresenter.getRedListLog(page, true, getPosition());
        });
    }

    @Override
    protected MyRedEnvelopePresenter createPresenter() {
        return new MyRedEnvelopePresenter(this, this);
    }
}
