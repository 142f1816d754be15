/*
 * Shows the user's collected music as a paged vertical list. Tapping a cover previews the track,
 * tapping the row opens a confirmation dialog, and tapping the side menu asks whether to remove
 * the track from the collection. Requests go through the injected presenter and come back through
 * the two result callbacks. Those callbacks share pageIndex, lastPage and the first-load flags
 * with the load-more listener. Playback uses the MusicPlayer instance, and selectedMusic and
 * selectedPosition record which row shows the playing state, so it can be reset when another row
 * is tapped, the track ends or the page is hidden.
 */
package com.dalterel.video.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.dalterel.video.R;
import com.dalterel.video.VideoApp;
import com.dalterel.video.Utils.MusicPlayer;
import com.dalterel.video.adpter.MusicHotListAdapter;
import com.dalterel.video.base.BaseFragment;
import com.dalterel.video.beans.IntBodyBean;
import com.dalterel.video.beans.MusicListBean;
import com.dalterel.video.dialog.CustomDialog;

import java.util.List;

import javax.inject.Inject;

/**
 * 收藏音乐
 */
public class HotMusicFragment2 extends BaseFragment implements CollectionMusicContract.View {

    /**
     * Injected in onCreateView before initList runs, so every listener that calls it sees a
     * non-null value.
     */
    @Inject
    CollectionMusicPresenter presenter;

    RecyclerView recyclerView;

    SmartRefreshLayout refreshLayout;

    private MusicHotListAdapter   adapter;
    /**
     * 1-based page last requested. It is incremented before a load-more request and decremented
     * again if that request fails.
     */
    private int                   pageIndex = 1;
    private CustomDialog          dialog;
    /**
     * Stays true until a page arrives successfully; while it is true, results replace the adapter
     * data instead of appending to it.
     */
    private boolean               firstLoad = true;
    /**
     * Marks the first request as in flight, so repeated visibility changes don't send it twice.
     */
    private boolean               firstLoading;
    /**
     * Total pages from the last successful response. It is 0 until then, so load-more before the
     * first result at once reports no more data.
     */
    private int                   lastPage;
    private MusicListBean.DataBeanX.DataBean selectedMusic;
    /**
     * Row whose playing state was last changed; -1 until any row child is clicked.
     */
    private int                   selectedPosition=-1;
    /**
     * Captured when removal is confirmed, so the later result removes this item even if another
     * row is selected meanwhile.
     */
    private MusicListBean.DataBeanX.DataBean removingMusic;
    private MusicPlayer musicPlayer;

    private void initPlayer() {
        musicPlayer = MusicPlayer.getInstance();
        musicPlayer.setListener(new MusicPlayer.PlayListener() {
            @Override
            public void onCompletion() {
                // When the track finishes, the row's flag is cleared and the row is rebound with
                // the bean as payload, so its play icon resets.
                if (selectedMusic != null) {
                    selectedMusic.setPlaying(false);
                }
                adapter.notifyItemChanged(selectedPosition, selectedMusic);
            }
        });
    }


    private void initList() {

        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Example: with lastPage 3 and pageIndex 3 the footer shows no more data; with
                // pageIndex 2 it requests page 3.
                if (pageIndex >= lastPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    pageIndex++;
                    presenter.loadCollectionMusic(pageIndex);
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MusicHotListAdapter(R.layout.item_music_collection_list_layout);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Tapping a different row first stops playback and clears the old row's flag;
                // tapping the same row leaves its state to the toggle below.
                if (selectedPosition != -1 && selectedMusic != null) {
                    if (selectedPosition != position) {
                        selectedMusic.setPlaying(false);
                        musicPlayer.stop();
                        adapter.notifyItemChanged(selectedPosition, selectedMusic);
                    }
                }
                selectedPosition = position;
                // The selection is updated for every clicked child, not just the cover, so the
                // dialogs below act on this row.
                selectedMusic = (MusicListBean.DataBeanX.DataBean) baseQuickAdapter.getData().get(selectedPosition);
                int viewId = view.getId();
                if (viewId == R.id.iv_music_image) {
                    // Toggle: a second tap on the same cover stops the preview.
                    selectedMusic.setPlaying(!selectedMusic.isPlaying());
                    if (selectedMusic.isPlaying()) {
                        musicPlayer.play(selectedMusic.getMusic_path());
                    } else {
                        musicPlayer.stop();
                    }
                    baseQuickAdapter.notifyItemChanged(selectedPosition, selectedMusic);

                } else if (viewId == R.id.content) {
                    dialog.setTitleText("确定使用该音乐？");
                    dialog.setMessage("使用音乐并开始录制");
                    dialog.setLeftText("确定");
                    dialog.setLeftTextColor(getResources().getColor(R.color.c_df765d));
                    dialog.setRightText("取消");
                    dialog.setRightTextColor(getResources().getColor(R.color.c_5e839d));
                    // The listener is reassigned on each click because one dialog instance serves
                    // both confirmation flows.
                    dialog.setListener(new CustomDialog.ButtonClickListener() {
                        @Override
                        public void onLeftClick() {
                        }

                        @Override
                        public void onRightClick() {

                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else if (viewId == R.id.rightMenu) {
                    dialog.setTitleText("提示！");
                    dialog.setMessage("确定取消收藏该音乐么？");
                    dialog.setLeftText("确定");
                    dialog.setLeftTextColor(getResources().getColor(R.color.c_df765d));
                    dialog.setRightText("取消");
                    dialog.setRightTextColor(getResources().getColor(R.color.c_5e839d));
                    dialog.setListener(new CustomDialog.ButtonClickListener() {
                        @Override
                        public void onLeftClick() {
                            removingMusic = selectedMusic;
                            // The outcome arrives in onIsCollectionMusicResult, which removes
                            // removingMusic from the list.
                            presenter.checkCollectionMusic(String.valueOf(selectedMusic.getMusic_id()));
                            dialog.dismiss();

                        }

                        @Override
                        public void onRightClick() {

                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            }
        });
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible) {

        super.onVisibilityChanged(isVisible);
        if(isVisible){
        // firstLoading blocks a second request if visibility flips again before the first result
        // arrives. After a failed first load, both flags allow a retry on the next show.
        if (firstLoad && !firstLoading) {
            firstLoading = true;
            presenter.loadCollectionMusic(pageIndex);
        }}
        // Hiding the page stops the player and clears the row's playing flag, so the icon matches
        // when the page is shown again.
        if (!isVisible){
            if(musicPlayer!= null){
                musicPlayer.stop();
            }
            if (selectedMusic != null && selectedMusic.isPlaying()) {
                selectedMusic.setPlaying(false);
                adapter.notifyItemChanged(selectedPosition, selectedMusic);
            }
        }
    }



    @Override
    public void onCollectionMusicListResult(boolean success, String error, MusicListBean response, String msg) {
        firstLoading = false;
        refreshLayout.finishLoadMore();
        // A page counts as loaded only when success is true and the error code is "0"; anything
        // else shows msg.
        if (success && error.equals("0")) {
            MusicListBean.DataBeanX data = response.getData();
            List<MusicListBean.DataBeanX.DataBean> beanList = data.getData();
            lastPage = data.getLast_page();
            if (firstLoad) {
                adapter.setNewData(beanList);
                firstLoad = false;
            } else {
                adapter.addData(beanList);
            }
        } else {
            if (!firstLoad) {
                // Rolls back the increment made in onLoadMore. For example, a failed request for
                // page 3 leaves pageIndex at 2, so the next load-more asks for page 3 again.
                pageIndex--;
            }
            Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hot_music_layout, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        refreshLayout = view.findViewById(R.id.smart_refresh);
        // Injection and the dialog both come before initList, because its click listeners use the
        // presenter and the dialog.
        DaggerCollectionMusicComponent.builder()
                .component(VideoApp.getComponent())
                .module(new CollectionMusicViewModule(this))
                .build().inject(this);
        dialog = new CustomDialog(getContext());
        initList();
        initPlayer();
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player is a shared instance obtained through getInstance, so it is stopped here to
        // keep it from playing after the page's view is gone.
        musicPlayer.stop();

    }

    @Override
    public void onIsCollectionMusicResult(boolean success, String error, IntBodyBean response, String msg) {
        if (success && error.equals("0")) {
            int isCollection = response.getData();
            // A collection state of 0 after the check means the track is no longer collected, so
            // removingMusic is deleted from the list; other values change nothing.
            if (isCollection == 0) {
                Toast.makeText(getContext(), "已取消收藏", Toast.LENGTH_LONG).show();
                adapter.deleteMusic(removingMusic);
            }
        } else {
            Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
        }
    }

}
