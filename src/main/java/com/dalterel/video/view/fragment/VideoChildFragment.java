/*
 * Shows a user's videos in a three-column grid, paged with pull-to-refresh and load-more, and lets
 * the owner delete their own works. The "type" argument picks which list
 * UserHomeChildPresenter.loadMyList fetches for the uid argument, and onMylist stores the server's
 * page numbers and replaces or appends the grid. Tapping a video opens VideoDetailsActivity with
 * the tapped item and the ones after it. A long press on the "0" list, when uid matches the
 * session's user id, asks for confirmation, remembers the position and calls deleteVideo, whose
 * result arrives in onDelVideo.
 */
package com.dalterel.video.view.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dalterel.video.R;
import com.dalterel.video.R;
import com.dalterel.video.VideoApp;
import com.dalterel.video.adpter.UserVideoAdapter;
import com.dalterel.video.base.BaseFragment;
import com.dalterel.video.beans.CommResult;
import com.dalterel.video.beans.VideoPlayBean;
import com.dalterel.video.customview.GridSpacingItemDecoration;
import com.dalterel.video.storage.UserSessionStore;
import com.dalterel.video.view.activity.UserHomeChildFragmentComponentImpl;
import com.dalterel.video.view.activity.UserHomeChildFragmentContacts;
import com.dalterel.video.view.activity.UserHomeChildFragmentModule;
import com.dalterel.video.view.activity.UserHomeChildPresenter;
import com.dalterel.video.view.activity.VideoDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VideoChildFragment extends BaseFragment implements UserHomeChildFragmentContacts.View {

    @Inject
    UserSessionStore userManager;

    @Inject
    UserHomeChildPresenter presenter;

    RecyclerView recyclerView;

    SmartRefreshLayout refreshLayout;

    private String type;

    private int lastPage;

    /**
     * Stays 0 until the first successful page; only values reported by the server are stored here.
     */
    private int currentPage;

    private String uid;

    UserVideoAdapter adapter;

    private ImageView recordButton;

    /**
     * Index of the row whose delete was confirmed last; -1 until a delete is confirmed.
     */
    private int deletePosition = -1;


    private void initList() {
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is requested without moving the counter. onMylist then replaces it
                // with the server's current_page.
                presenter.loadMyList(type,currentPage + 1,uid);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh asks for page 1 and clears the no-more-data state at once, so load-more
                // works again; the grid is replaced when the result reports page 1.
                presenter.loadMyList(type,1,uid);
                VideoChildFragment.this.refreshLayout.resetNoMoreData();
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),3);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new UserVideoAdapter(getContext(), new UserVideoAdapter.OnVideoActionListener() {
            @Override
            public void onVideoClick(int position) {
                // Example: with five videos and a tap on position 2, videoList holds items 2, 3
                // and 4, so the detail screen starts on the tapped video; currentPage is passed
                // along with it.
                ArrayList<VideoPlayBean.DataBeanX.DataBean> videoList = new ArrayList<>();
                List<VideoPlayBean.DataBeanX.DataBean> list = adapter.getList();
                for(int i=position;i<list.size();i++){
                    videoList.add(list.get(i));
                }
                // Type "0" passes 2 and any other type passes 3 to VideoDetailsActivity.start,
                // unchanged.
                if("0".equals(type)){
                    VideoDetailsActivity.start(getContext(),videoList,currentPage,2,uid,null);
                }else {
                    VideoDetailsActivity.start(getContext(),videoList,currentPage,3,uid,null);
                }
            }

            @Override
            public void onVideoLongClick(int videoid, int position) {
                // A long press does nothing unless type is "0" and uid equals the session's user
                // id, so only the owner's own list offers delete.
                if(!"0".equals(type))return;
                if(uid.equals(userManager.getUserId())){
                    //调用删除
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage("是否删除该作品？");
                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The position is stored only on confirm, right before the request;
                            // onDelVideo uses it to remove the row.
                            deletePosition = position;
                            presenter.deleteVideo(String.valueOf(videoid));
                        }
                    });

                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    // The negative button does nothing, and cancelable lets back or an outside tap
                    // close the dialog as well.
                    builder.setCancelable(true);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }

            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3,8,false));
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_child_layout, null);

        recyclerView = view.findViewById(R.id.recyclerView);
        refreshLayout = view.findViewById(R.id.smart_refresh);
        recordButton = view.findViewById(R.id.im_start_record);
        // The record button is hidden on this screen.
        recordButton.setVisibility(View.GONE);

        //dagger注入
        UserHomeChildFragmentComponentImpl.Builder builder = UserHomeChildFragmentComponentImpl.builder();
        builder.appComponent(VideoApp.getComponent());
        builder.userHomeChildFragmentModule(new UserHomeChildFragmentModule(this));
        builder.build().inject(this);


        // type defaults to "0" and uid to "". initList runs before the first request so the
        // adapter and refresh listeners exist when onMylist arrives.
        type = getArguments().getString("type","0");
        uid = getArguments().getString("uid","");
        initList();
        if(uid!=null){
            presenter.loadMyList(type,1,uid);
        }

        return view;
    }

    @Override
    public void onDelVideo(boolean isSucess, String code, CommResult data, String msg) {
        // Success needs code "0"; the remembered row is removed from the adapter's list and the
        // whole grid is redrawn.
        if(isSucess && "0".equals(code)){
            Toast.makeText(getContext(),"删除成功",Toast.LENGTH_SHORT).show();
            if (deletePosition != -1) {
                adapter.getList().remove(deletePosition);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onMylist(boolean isSucess, String code, VideoPlayBean data, String msg) {
        // Both spinners stop on every result, success or failure.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // The code is parsed as an integer, so any numeric form of zero counts as success; a code
        // that is not a number makes Integer.valueOf throw NumberFormatException.
        if(isSucess && Integer.valueOf(code).intValue() == 0){
            // Example: current_page 2 of last_page 4 appends that page and leaves load-more open;
            // current_page 4 of 4 appends and switches the footer to no more data; page 1 replaces
            // the grid.
            currentPage = data.getData().getCurrent_page();
            lastPage = data.getData().getLast_page();

            if(currentPage >= lastPage){
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

            if(currentPage == 1)
                adapter.setNewData(data.getData().getData());
            else
                adapter.appendData(data.getData().getData());

        }
    }
}
