/*
 * Lists a goods item's comments with pull-to-refresh paging. initData creates a CommentsListPaging
 * over the list, the refresh layout and the presenter for the goods_id intent extra, then starts
 * the first load with refresh. The presenter's results come back through the two callback methods,
 * which pass them and the loadMore flag straight to the pager.
 */
package com.dalterel.shop.module.self.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.dalterel.shop.widget.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalterel.shop.R;
import com.dalterel.shop.module.home.entity.HomeGoodsCommentInfo;
import com.dalterel.shop.module.self.adapter.CommentsListPaging;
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

    private CommentsListPaging mPaging;


    @Override
    public void initData() {
        super.initData();
        mTitleBarView.setTitle(getResources().getString(R.string.comments_list));
        // The goods_id extra selects which item's comments are loaded; a missing extra gives null
        // here.
        mPaging = new CommentsListPaging(this, mRvContent, mSmartRefresh, mPresenter, getIntent().getStringExtra("goods_id"));
        mPaging.refresh();
    }

    @Override
    public void initListener() {
        super.initListener();
        mTitleBarView.setClickBack(view -> ActivityCollector.finishActivity(CommentsListActivity.this));
    }

    /**
     * Both callbacks must arrive after initData, since they use the mPaging created there.
     */
    @Override
    public void getCommentsListSuccess(HomeGoodsCommentInfo info, boolean loadMore) {
        mPaging.getCommentsListSuccess(info, loadMore);
    }

    @Override
    public void onFail(String msg, boolean loadMore) {
        mPaging.onFail(msg, loadMore);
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
