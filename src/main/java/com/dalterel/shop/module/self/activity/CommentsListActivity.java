package com.dalterel.shop.module.self.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.dalterel.shop.widget.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalterel.shop.R;
import com.dalterel.shop.module.home.entity.HomeGoodsCommentInfo;
import com.dalterel.shop.module.self.adapter.CommentsListAdapter;
import com.dalterel.shop.module.self.presenter.CommentsListPresenter;
import com.dalterel.shop.module.self.view.CommentListCallback;

/*
* 商品评论列表
* */
public class CommentsListActivity extends BaseActivity<CommentListCallback, CommentsListPresenter> implements CommentListCallback {

    @BindView(R.id.mRvContent)
    RecyclerView mRvContent;
    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;

    /**
     * Pages start at 1. A refresh resets to 1, and load-more increments before requesting.
     */
    private int page = 1;
    private CommentsListAdapter mCommentsListAdapter;
    private String mGoods_id;


    @Override
    public void initData() {
        super.initData();
        mTitleBarView.setTitle(getResources().getString(R.string.comments_list));
        mGoods_id = getIntent().getStringExtra("goods_id");
        // The first request is a refresh (loadMore false), so its result replaces the adapter
        // data.
        mPresenter.getCommentsList(mGoods_id, page, false);
        // The adapter starts with no data until a response arrives.
        mCommentsListAdapter = new CommentsListAdapter(this, null);
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.setAdapter(mCommentsListAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        mTitleBarView.setClickBack(view -> ActivityCollector.finishActivity(CommentsListActivity.this));
        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            // Clears the no-more-data state so load-more works again after a refresh.
            mSmartRefresh.resetNoMoreData();
            mPresenter.getCommentsList(mGoods_id, page, false);
        });
        mSmartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // page is advanced before the request, so the success handler compares against the
            // page just requested.
            page++;
            mPresenter.getCommentsList(mGoods_id, page, true);
        });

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
        // A failure only stops the matching spinner. The list keeps its current items.
        if (loadMore) {
            mSmartRefresh.finishLoadMore(false);
        } else {
            mSmartRefresh.finishRefresh(false);
        }
    }

    @Override
    protected CommentsListPresenter createPresenter() {
        return new CommentsListPresenter(this, this);
    }

    @Override
    public int bindView() {
        return R.layout.activity_comments_list;
    }
}
