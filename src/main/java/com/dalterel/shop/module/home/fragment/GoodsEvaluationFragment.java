/*
 * Shows one product's comments in a list. The fragment finds the list and refresh views, then
 * hands them to a CommentsListPaging together with its presenter and the "good_id" argument. The
 * first refresh starts only when lazyInitData runs. The presenter reports back through this
 * fragment as CommentListCallback, and both results go to the same paging object, which owns the
 * list state.
 */
package com.dalterel.shop.module.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talvefen.mvphelper.base.RxBaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalterel.shop.R;
import com.dalterel.shop.module.home.entity.HomeGoodsCommentInfo;
import com.dalterel.shop.module.self.adapter.CommentsListPaging;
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
    private CommentsListPaging mPaging;

    @Override
    protected CommentsListPresenter createPresenter() {
        // The presenter gets this fragment as its callback, so results arrive in
        // getCommentsListSuccess and onFail; the cast requires the host activity to be an
        // RxAppCompatActivity.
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
        // Needs mRvContent and mSmartRefresh already found; mPaging must exist before lazyInitData
        // or either callback runs.
        mPaging = new CommentsListPaging(getActivity(), mRvContent, mSmartRefresh, mPresenter, getArguments().getString("good_id"));
    }

    @Override
    protected void lazyInitData() {
        mPaging.refresh();
    }

    @Override
    public void getCommentsListSuccess(HomeGoodsCommentInfo info, boolean loadMore) {
        mPaging.getCommentsListSuccess(info, loadMore);
    }

    @Override
    public void onFail(String msg, boolean loadMore) {
        mPaging.onFail(msg, loadMore);
    }
}
