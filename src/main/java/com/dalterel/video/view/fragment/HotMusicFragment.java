/*
 * Lists hot music tracks page by page, lets the user preview a track and, after a confirm dialog,
 * downloads it and returns its local path to the calling activity. The first page is requested
 * from onVisibilityChanged when the fragment first becomes visible; later pages come from the
 * load-more footer, and HotMusicPresenter reports every page to onMusicListResult. Preview
 * playback goes through the shared MusicPlayer. playingItem and playingPosition remember the row
 * last tapped, so the adapter can redraw it when playback stops, another row is tapped, the track
 * completes or the fragment is hidden.
 */
package com.dalterel.video.view.fragment;

import android.content.Intent;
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
import com.dalterel.video.R;
import com.dalterel.video.R;
import com.dalterel.video.R;
import com.dalterel.video.R;
import com.dalterel.video.Utils.DowlnLoadUtils;
import com.dalterel.video.Utils.MusicPlayer;
import com.dalterel.video.VideoApp;
import com.dalterel.video.adpter.MusicHotListAdapter;
import com.dalterel.video.base.BaseFragment;
import com.dalterel.video.beans.MusicListBean;
import com.dalterel.video.dialog.CustomDialog;
import com.dalterel.video.dialog.ProgressDialog;

import java.util.List;

import javax.inject.Inject;

public class HotMusicFragment extends BaseFragment implements HotMusicContract.View {

    /**
     * The last page requested; raised before each load-more request and lowered again when that
     * request fails.
     */
    private int page = 1;
    /**
     * firstLoad stays true until the first successful result and decides between replacing and
     * appending adapter data; firstLoading is true while the first request is in flight, so
     * repeated visibility events do not send it twice.
     */
    private boolean firstLoad = true;
    private boolean firstLoading;

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;

    @Inject
    HotMusicPresenter presenter;

    private String type = "hot";

    private MusicHotListAdapter adapter;

    private MusicPlayer player;

    /**
     * The row last tapped and its index; -1 means no row has been tapped yet.
     */
    private MusicListBean.DataBeanX.DataBean playingItem;
    private int playingPosition = -1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hot_music_layout, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        refreshLayout = view.findViewById(R.id.smart_refresh);


        //dagger注入
        HotMusicFragmentComponentImpl.Builder builder = HotMusicFragmentComponentImpl.builder();
        builder.setAppComponent(VideoApp.getComponent());
        builder.setModule(new HotMusicModule(this));
        builder.build().inject(this);

        // Created once and reused for every "use this music" prompt; its texts and listener are
        // set again on each tap.
        dialog = new CustomDialog(getContext());
        initList();
        initPlayer();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops preview playback when the view goes away; player is the shared instance from
        // MusicPlayer.getInstance().
        player.stop();
    }

    @Override
    public void onMusicListResult(boolean isSucess, String code, MusicListBean data, String msg) {
        // Clearing firstLoading before anything else lets a later visibility change retry page 1
        // when this result was a failure.
        firstLoading = false;
        refreshLayout.finishLoadMore();
        // Success needs both a delivered response and code "0". lastPage is updated from every
        // successful page; with firstLoad still true the list replaces the adapter data,
        // afterwards pages are appended.
        if (isSucess && code.equals("0")) {
            MusicListBean.DataBeanX dataBeanX = data.getData();
            List<MusicListBean.DataBeanX.DataBean> list = dataBeanX.getData();
            lastPage = dataBeanX.getLast_page();
            if (firstLoad) {
                adapter.setNewData(list);
                firstLoad = false;
            } else {
                adapter.addData(list);
            }

        } else {
            // A failed load-more gives back its increment: page 3 fails, page returns to 2, and
            // the next load-more asks for 3 again. A failed first load leaves page at 1. The
            // message is shown in every failure case.
            if (!firstLoad) {
                page--;
            }
            Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Stays 0 until the first successful page, so a load-more before then meets page >= lastPage
     * (1 >= 0) and just marks no more data.
     */
    private int lastPage;

    private void initPlayer() {
        // Registers this fragment's completion listener on the shared player.
        player = MusicPlayer.getInstance();
        player.setListener(new MusicPlayer.PlayListener() {
            @Override
            public void onCompletion() {
                // When a track ends, the remembered row's playing flag is cleared and that row is
                // redrawn, with the item passed as the change payload.
                if (playingItem != null) {
                    playingItem.setPlaying(false);
                }
                adapter.notifyItemChanged(playingPosition, playingItem);
            }
        });
    }

    private void initList() {
        //设置加载更多
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with lastPage 5 and page 5 the footer is set to no more data and
                // nothing is requested; with page 4 the page becomes 5 and that page is loaded.
                if (page >= lastPage) {
                    HotMusicFragment.this.refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                page++;
                presenter.loadMusicList(type, page);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);

        adapter = new MusicHotListAdapter(R.layout.item_music_hot_list_layout);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a different row while one is remembered clears that row's flag, stops
                // the player and redraws it before switching; tapping the same row keeps it, so
                // the image toggle below can stop its own playback.
                if (playingPosition != -1 && playingItem != null && playingPosition != position) {
                    playingItem.setPlaying(false);
                    player.stop();
                    adapter.notifyItemChanged(playingPosition, playingItem);
                }
                playingPosition = position;
                // The remembered row changes on every child tap, including taps on the "use music"
                // content area.
                playingItem = (MusicListBean.DataBeanX.DataBean) adapter.getData().get(playingPosition);
                //点击播放
                int id = view.getId();
                if (id == R.id.iv_music_image) {
                    // The image toggles the row's playing flag: true starts playing its
                    // music_path, false stops the player, and the row is redrawn either way.
                    playingItem.setPlaying(!playingItem.isPlaying());
                    if (playingItem.isPlaying()) {
                        player.play(playingItem.getMusic_path());
                    } else {
                        player.stop();
                    }
                    adapter.notifyItemChanged(playingPosition, playingItem);
                } else if (id == R.id.content) {
                    //点击使用该音乐录制视频
                    dialog.setTitleText("确定使用该音乐？");
                    dialog.setMessage("使用音乐并开始录制");
                    dialog.setLeftText("确定");
                    dialog.setLeftTextColor(getResources().getColor(R.color.c_df765d));
                    dialog.setRightText("取消");
                    dialog.setRightTextColor(getResources().getColor(R.color.c_5e839d));
                    dialog.setListener(new CustomDialog.ButtonClickListener() {
                        @Override
                        public void onLeftClick() {
                            //确定
                            if (progressDialog == null) {
                                // Built on the first confirm and kept for later downloads.
                                progressDialog = new ProgressDialog.Builder(getContext(), R.style.DialogNoBgTheme).build();
                            }
                            progressDialog.show();
                            // Downloads the remembered row's music_path. On failure the dismiss
                            // and toast are posted through recyclerView.post, so that part runs on
                            // the main thread whichever thread reports it.
                            DowlnLoadUtils.getInstance().download(playingItem.getMusic_path(), new DowlnLoadUtils.DownloadHandle() {
                                @Override
                                public void onFailure() {
                                    progressDialog.dismiss();
                                    recyclerView.post(() -> {
                                        dialog.dismiss();
                                        Toast.makeText(getContext(), "下载失败", Toast.LENGTH_SHORT).show();
                                    });
                                }

                                @Override
                                public void onSuccess(String savePath) {
                                    progressDialog.dismiss();
                                    Intent intent = new Intent();
                                    intent.putExtra("path", savePath);
                                    // The calling activity receives result code 1001 with the
                                    // saved file path under "path", and the host activity is
                                    // closed.
                                    getActivity().setResult(1001, intent);
                                    getActivity().finish();
                                }

                                @Override
                                public void onProgress(long total, long progress) {

                                }
                            });
                        }

                        @Override
                        public void onRightClick() {
                            // Cancel only closes the dialog; the playing state is left as it is.
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            }
        });
    }

    private CustomDialog dialog;
    private ProgressDialog progressDialog;

    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        // The first load waits until the fragment is visible. Becoming visible again before any
        // successful result repeats the page-1 request once the earlier one has answered.
        if (isVisible && firstLoad && !firstLoading) {
            //第一次加载
            firstLoading = true;
            presenter.loadMusicList(type, page);
        }
        // When hidden, playback stops and a row still flagged as playing is cleared and redrawn,
        // so its icon matches the stopped player. player stays null until initPlayer has run in
        // onCreateView.
        if (!isVisible) {
            if (player != null) {
                player.stop();
            }
            if (playingItem != null && playingItem.isPlaying()) {
                playingItem.setPlaying(false);
                adapter.notifyItemChanged(playingPosition, playingItem);
            }
        }
    }
}
