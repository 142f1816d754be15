/*
 * Shows a paged list of users, either the ones a user follows or that user's fans depending on the
 * "type" argument, and lets each row be followed or unfollowed. onCreateView builds the list,
 * injects the presenter and asks for page 1. Pull-to-refresh and load-more also go through
 * FansPresenter.loadFans, and every result comes back to onFans. A follow tap stores the row index
 * in clickedPosition before calling presenter.follow, and onGuanzhuResult later uses that stored
 * index to update the row, so only the most recent tap is tracked.
 */
package com.dalterel.video.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.dalterel.video.R;
import com.dalterel.video.R;
import com.dalterel.video.VideoApp;
import com.dalterel.video.adpter.FansAdapter;
import com.dalterel.video.base.BaseFragment;
import com.dalterel.video.beans.FansBeans;
import com.dalterel.video.beans.GuanZhuBeans;
import com.dalterel.video.storage.UserSessionStore;

import javax.inject.Inject;

public class FansFragment extends BaseFragment implements FansfragmentContancts.Views {

    @Inject
    UserSessionStore userManager;

    @Inject
    FansPresenter presenter;

    private RecyclerView recyclerView;

    private SmartRefreshLayout refreshLayout;

    private FansAdapter adapter;

    /** 关注或粉丝*/
    private String type;

    /** 关注或粉丝列表的uid*/
    String uid;

    /**
     * Holds the page number the server last reported, starting at 1; load-more asks for
     * currentPage + 1.
     */
    private int currentPage = 1;

    /**
     * Taken from the last successful response and compared with currentPage to switch the footer
     * to no more data.
     */
    private int lastPage;

    /** 当前点击关注或取消关注位置，因为只会记录一个位置 所以设为全局更新。*/
    private int clickedPosition = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blank,container,false);

        // initView only builds views and listeners; presenter is first touched inside those
        // listeners or after injection below, so it can run before inject(this).
        initView(view);

        //注入
        DaggerFansComponent.FansBuilder builder = DaggerFansComponent.builder();
        builder.component(VideoApp.getComponent());
        builder.module(new FansFragmentModule(this));
        builder.build().inject(this);

        // type defaults to "1", which FansPresenter treats as the following list, while any other
        // value loads fans; uid has no default and is null if the caller leaves out "id".
        type = getArguments().getString("type","1");
        uid = getArguments().getString("id");
        // Must come after inject(this), since presenter is null until then.
        presenter.loadFans(uid,currentPage,type);

        return view;
    }

    private void initView(View view) {
        recyclerView = view.findViewById(R.id.recycler);
        refreshLayout = view.findViewById(R.id.smart_refresh);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FansAdapter(getContext(), new FansAdapter.OnFollowClickListener() {
            @Override
            public void onFollowClick(FansBeans.DataBeanX.DataBean dataBean, int position) {
                FansFragment.this.onFollowClick(dataBean, position);
            }
        });
        recyclerView.setAdapter(adapter);
        // 设置 Footer 为 经典样式
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is requested without moving the counter. onFans then replaces it
                // with the page number the server reports.
                presenter.loadFans(uid,currentPage + 1,type);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新，重置为第一页
                currentPage = 1;
                presenter.loadFans(uid,currentPage,type);
            }
        });
    }

    @Override
    public void onFans(boolean isSucess, String error, FansBeans fansBeans, String msg) {
        // Both spinners are stopped whatever the outcome, so the header or footer does not keep
        // spinning after a failure.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if(isSucess){
            // Example: current_page 3 with last_page 3 marks no more data and appends;
            // current_page 1 replaces the whole list, which is how a refresh drops older pages. On
            // failure nothing changes, so the next load-more retries the same page.
            currentPage = fansBeans.getData().getCurrent_page();
            lastPage = fansBeans.getData().getLast_page();
            if(currentPage >= lastPage)
                refreshLayout.finishLoadMoreWithNoMoreData();
            if(currentPage == 1)
                adapter.setNewData(fansBeans.getData().getData());
            else
                adapter.addData(fansBeans.getData().getData());
        }
    }

    @Override
    public void onGuanzhuResult(boolean isSucess, String error, GuanZhuBeans data, String msg) {
        if(isSucess){
            int isFollow = data.getData();
            // clickedPosition is the index set by the latest onFollowClick; the follow flag
            // returned by the server is stored on that row and only that row is redrawn.
            adapter.getList().get(clickedPosition).setIs_follow(isFollow);
            adapter.notifyItemChanged(clickedPosition);
        }
    }

    private void onFollowClick(FansBeans.DataBeanX.DataBean dataBean, int position) {
        clickedPosition = position;
        // The numeric user id is turned into a String by concatenation before the request.
        presenter.follow(dataBean.getUser_id()+"");
    }

}
