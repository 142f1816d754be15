package com.dalterel.shop.module.self.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalterel.shop.module.home.entity.HomeGoodsCommentInfo;
import com.dalterel.shop.module.self.presenter.CommentsListPresenter;
import com.dalterel.shop.module.self.view.CommentListCallback;

/**
 * A goods' comments, a page at a time, in a refresh layout: the comments list (CommentsListActivity) and the goods
 * page's 评价 page show them through this, and hand it their presenter's results.
 */
public class CommentsListPaging implements CommentListCallback {

    private final SmartRefreshLayout mSmartRefresh;
    private final CommentsListPresenter mPresenter;
    private final String mGoods_id;
    /**
     * Pages start at 1. A refresh resets to 1, and load-more increments before requesting.
     */
    private int page = 1;
    private final CommentsListAdapter mCommentsListAdapter;

    public CommentsListPaging(Context context, RecyclerView rvContent, SmartRefreshLayout smartRefresh,
                              CommentsListPresenter presenter, String goodsId) {
        mSmartRefresh = smartRefresh;
        mPresenter = presenter;
        mGoods_id = goodsId;
        // The adapter starts with no data until a response arrives.
        mCommentsListAdapter = new CommentsListAdapter(context, null);
        rvContent.setLayoutManager(new LinearLayoutManager(context));
        rvContent.setAdapter(mCommentsListAdapter);
        mSmartRefresh.setOnRefreshListener(refreshLayout -> refresh());
        mSmartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // page is advanced before the request, so the success handler compares against the
            // page just requested.
            page++;
            mPresenter.getCommentsList(mGoods_id, page, true);
        });
    }

    /**
     * Asks for the first page. Its result replaces the adapter data (loadMore false).
     */
    public void refresh() {
        page = 1;
        // Clears the no-more-data state so load-more works again after a refresh.
        mSmartRefresh.resetNoMoreData();
        mPresenter.getCommentsList(mGoods_id, page, false);
    }

    @Override
    public void getCommentsListSuccess(HomeGoodsCommentInfo info, boolean loadMore) {
        if (loadMore) {
            // Reaching the last page ends load-more, e.g. page 3 with last_page 3.
            if (page >= info.getData().getLast_page()) {
                mSmartRefresh.finishLoadMoreWithNoMoreData();
            } else {
                mSmartRefresh.finishLoadMore();
            }
            if (info.getData() != null && info.getData().getData() != null) {
                mCommentsListAdapter.addData(info.getData().getData());
            }
        } else {
            mSmartRefresh.finishRefresh();
            mCommentsListAdapter.setNewData(info.getData().getData());
        }
    }

    @Override
    public void onFail(String msg, boolean loadMore) {
        // A failure stops the matching spinner, and a failed load-more steps page back so it is asked again.
        // The list keeps its current items.
        if (loadMore) {
            page--;
            mSmartRefresh.finishLoadMore(false);
        } else {
            mSmartRefresh.finishRefresh(false);
        }
    }
}
