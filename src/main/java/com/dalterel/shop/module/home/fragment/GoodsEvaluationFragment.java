package com.dalterel.shop.module.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvefen.mvphelper.base.RxBaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalterel.shop.R;
import com.dalterel.shop.module.home.entity.HomeGoodsCommentInfo;
import com.dalterel.shop.module.self.adapter.CommentsListAdapter;
import com.dalterel.shop.module.self.presenter.CommentsListPresenter;
import com.dalterel.shop.module.self.view.CommentListCallback;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * 产品评论: the goods' comments, loaded as the comments list loads them, the first time the page
 * is shown. The "good_id" argument must be set when the fragment is created.
 */
public class GoodsEvaluationFragment extends RxBaseFragment<CommentListCallback, CommentsListPresenter> implements CommentListCallback {

    private RecyclerView mRvContent;
    private SmartRefreshLayout mSmartRefresh;

    /**
     * Pages start at 1. A refresh resets to 1, and load-more increments before requesting.
     */
    private int page = 1;
    private CommentsListAdapter mCommentsListAdapter;
    private String mGoods_id;

    @Override
    protected CommentsListPresenter createPresenter() {
        return new CommentsListPresenter((RxAppCompatActivity) getActivity(), this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_evaluation;
    }

    @Override
    public void initFindById(View view) {
        mRvContent = view.findViewById(R.id.mRvContent);
        mSmartRefresh = view.findViewById(R.id.mSmartRefresh);
    }

    @Override
    protected void initData() {
        mGoods_id = getArguments().getString("good_id");
        // The adapter starts with no data until a response arrives.
        mCommentsListAdapter = new CommentsListAdapter(getActivity(), null);
        mRvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvContent.setAdapter(mCommentsListAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            mSmartRefresh.resetNoMoreData();
            mPresenter.getCommentsList(mGoods_id, page, false);
        });
        mSmartRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            mPresenter.getCommentsList(mGoods_id, page, true);
        });
    }

    @Override
    protected void lazyInitData() {
        mPresenter.getCommentsList(mGoods_id, page, false);
    }

    @Override
    public void getCommentsListSuccess(HomeGoodsCommentInfo info, boolean loadMore) {
        if (loadMore) {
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
        if (loadMore) {
            mSmartRefresh.finishLoadMore(false);
        } else {
            mSmartRefresh.finishRefresh(false);
        }
    }
}
