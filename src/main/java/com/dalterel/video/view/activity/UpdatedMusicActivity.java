/*
 * Shows the user's uploaded music as a paged, pull-to-refresh list, plays one item at a time
 * through the shared MusicPlayer, and switches into a manage mode where items are checked and
 * deleted in batch. Loading goes from presenter.getMusicList(page) to onUpdatedMusicListResult,
 * which replaces or appends rows depending on refreshFromStart. Play taps keep playingPosition and
 * selectedMusic in step with each item's playing flag. Check taps and select-all fill
 * selectedList, which deleteSelected turns into a comma-joined id string for
 * presenter.deleteMusic; onDeleteMusicResult then removes those rows. onCreate must bind views,
 * inject the presenter and build the adapter before the first request and before any callback can
 * touch them.
 */
package com.dalterel.video.view.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogLoading;
import com.jakewharton.rxbinding3.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalterel.video.R;
import com.dalterel.video.Utils.MusicPlayer;
import com.dalterel.video.Utils.ScreenUtils;
import com.dalterel.video.VideoApp;
import com.dalterel.video.adpter.UpdatedMusicAdapter;
import com.dalterel.video.base.BaseActivity;
import com.dalterel.video.beans.EmptyBodyBean;
import com.dalterel.video.beans.FreshBeanEvent;
import com.dalterel.video.beans.MusicListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpdatedMusicActivity extends BaseActivity implements UpdatedMusicContract.View {

    /**
     * View fields are bound by findViewById in onCreate; initView and the list setup dereference
     * them, so binding must come first.
     */
    View statusBarView;
    ImageView backView;
    TextView titleView;
    TextView rightTextView;
    ConstraintLayout titleContainer;
    RecyclerView recyclerView;
    Button leftButton;
    Button rightButton;
    ConstraintLayout bottomContainer;
    SmartRefreshLayout refreshLayout;

    // 编辑状态：-1 为普通模式，1 为管理模式
    private int editStatus = -1;
    //全选状态
    private boolean allChecked = false;
    /**
     * Set during the injection step in onCreate; it is null before that, so no presenter call may
     * run earlier.
     */
    @Inject
    UpdatedMusicPresenter presenter;
    /**
     * 1-based page last requested; load-more advances it and a failed load-more moves it back.
     */
    private int page = 1;
    /**
     * Tells onUpdatedMusicListResult whether to replace the list (true) or append to it (false);
     * cleared after a successful replace.
     */
    private boolean refreshFromStart = true;
    /**
     * Last page reported by the server, 0 until the first success; with page 1 and lastPage 0,
     * load-more reports no more data.
     */
    private int lastPage;
    private UpdatedMusicAdapter adapter;
    /**
     * Holds the same objects as the adapter rows that are checked; emptied on mode change, on
     * select-all and after a successful delete.
     */
    private List<MusicListBean.DataBeanX.DataBean> selectedList = new ArrayList<>();
    private MusicPlayer audioPlayer;
    ZxxDialogLoading loadingDialog;
    /**
     * Adapter position of the last play tap, or -1 before any tap.
     */
    private int playingPosition = -1;
    /**
     * Item last tapped for playback; its playing flag decides the play or pause icon and is reset
     * on completion or pause.
     */
    private MusicListBean.DataBeanX.DataBean selectedMusic;

    @SuppressLint("CheckResult")
    private void initView() {
        // The spacer gets the status bar's height so content starts below the transparent status
        // bar.
        int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBarView.setLayoutParams(layoutParams);
        ImmersionBar.with(this).transparentStatusBar().keyboardEnable(false).statusBarDarkFont(false).init();

        // throttleFirst passes the first click and drops any others within 500 ms, so a double tap
        // acts once.
        RxView.clicks(backView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(unit -> {
            finish();

        });
        RxView.clicks(rightTextView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(unit -> {
            // Toggles between -1 (normal) and 1 (manage): -1 becomes 1, 1 becomes -1.
            editStatus = editStatus == -1 ? 1 : -1;
            updateEditMode(editStatus);
        });

        // Both bottom buttons read editStatus at click time, so the same button records or selects
        // all depending on the mode.
        RxView.clicks(leftButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(unit -> {
            handleLeftAction(editStatus);
        });
        RxView.clicks(rightButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(unit -> {
            handleRightAction(editStatus);
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister(this) in onDestroy.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_updated_music_layout);
        statusBarView = this.findViewById(R.id.view_status_bar);
        backView = this.findViewById(R.id.iv_back);
        titleView = this.findViewById(R.id.tv_title);
        rightTextView = this.findViewById(R.id.tv_right);
        titleContainer = this.findViewById(R.id.container_title);
        recyclerView = this.findViewById(R.id.recyclerView);
        leftButton = this.findViewById(R.id.button_left);
        rightButton = this.findViewById(R.id.button_right);
        bottomContainer = this.findViewById(R.id.container_bottom_button);
        refreshLayout = this.findViewById(R.id.smart_refresh);


        // Injection has to precede the first getMusicList call at the end of onCreate.
        UpdatedMusicActivityComponentImpl.builder().appComponent(VideoApp.getComponent())
                .updatedMusicPresenterModule(new UpdatedMusicPresenterModule(this)).build()
                .inject(this);

        initView();
        // The adapter is created here, so this must run before initAudioPlayer, whose completion
        // callback uses it.
        initRecyclerView();
        initAudioPlayer();
        // First load: refreshFromStart is still true, so the result replaces the list.
        presenter.getMusicList(page);
    }

    private void initAudioPlayer() {
        // The player is a shared instance, so setting the listener replaces whichever one was set
        // before.
        audioPlayer = MusicPlayer.getInstance();
        audioPlayer.setListener(new MusicPlayer.PlayListener() {
            @Override
            public void onCompletion() {
                // On completion the item's flag is cleared and its row redrawn so the icon returns
                // to play.
                if (selectedMusic != null) {
                    selectedMusic.setPlaying(false);
                }
                adapter.notifyItemChanged(playingPosition, selectedMusic);
            }
        });
    }

    private void initRecyclerView() {
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // Refresh restarts from page 1 and clears the no-more-data state so load-more
                // works again.
                refreshFromStart = true;
                refreshLayout.resetNoMoreData();
                page = 1;
                presenter.getMusicList(page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Example: page 3 with lastPage 3 stops loading; page 2 with lastPage 3 requests
                // page 3.
                if (page >= lastPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    page++;
                    presenter.getMusicList(page);
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new UpdatedMusicAdapter(R.layout.item_updated_music_layout);

        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                if (viewId == R.id.iv_music_image) {
                    //当前位置和上次点击不同,更改上次点击状态
                    if (playingPosition != -1 && selectedMusic != null && selectedMusic != adapter.getData().get(position)) {
                        // A different item was playing: its flag is cleared so only one row shows
                        // as playing.
                        selectedMusic.setPlaying(false);
                        // The row is looked up again by identity because the list may have changed
                        // since that tap; -1 means it is gone and nothing is redrawn.
                        int oldIndex = adapter.getData().indexOf(selectedMusic);
                        if (oldIndex != -1) {
                            adapter.notifyItemChanged(oldIndex);
                        }

                    }
                    playingPosition = position;
                    selectedMusic = (MusicListBean.DataBeanX.DataBean) adapter.getData().get(playingPosition);
                    // Play or stop follows the new flag: a first tap plays, a second tap on the
                    // same item stops.
                    selectedMusic.setPlaying(!selectedMusic.isPlaying());
                    if (selectedMusic.isPlaying()) {
                        audioPlayer.play(selectedMusic.getMusic_path());
                    } else {
                        audioPlayer.stop();
                    }
                    //更改适配器图片显示:播放or暂停
                    adapter.getData().set(position, selectedMusic);
                    adapter.notifyItemChanged(playingPosition);
                } else if (viewId == R.id.view_check_bg) {
                    MusicListBean.DataBeanX.DataBean music = (MusicListBean.DataBeanX.DataBean) adapter.getData().get(position);
                    // Toggling checked also adds the item to or removes it from selectedList,
                    // keeping the two in step.
                    music.setChecked(!music.isChecked());
                    adapter.getData().set(position, music);
                    adapter.notifyItemChanged(position);
                    /***
                     * 选中音乐添加到集合中,取消选中音乐则从集合中移除
                     * */
                    if (music.isChecked()) {
                        selectedList.add(music);
                    } else {
                        selectedList.remove(music);
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering after super keeps the EventBus pairing; stopping matters because the
        // player instance outlives this screen.
        EventBus.getDefault().unregister(this);
        audioPlayer.stop();

    }

    /**
     * Runs on the main thread; only type 1 acts, and autoRefresh goes through the refresh
     * listener, which reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FreshBeanEvent event) {
        switch (event.getType()) {
            case 1:
                refreshFromStart = true;
                refreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    public void onUpdatedMusicListResult(boolean isSuccess, String code, MusicListBean musicListBean, String msg) {
        // Both spinners are closed whichever request this answers, so neither keeps spinning.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Success needs isSuccess and code "0". Otherwise msg is shown and the current list is left
        // untouched.
        if (isSuccess && code.equals("0")) {
            MusicListBean.DataBeanX dataBeanX = musicListBean.getData();
            List<MusicListBean.DataBeanX.DataBean> data = dataBeanX.getData();
            lastPage = dataBeanX.getLast_page();
            // Page 1 results replace the rows; later pages are appended.
            if (refreshFromStart) {
                adapter.setNewData(data);
                refreshFromStart = false;
            } else {
                adapter.addData(data);
            }
        } else {
            // A failed load-more steps page back so the next attempt asks for the same page; e.g.
            // 2→3 fails, page returns to 2, the next load-more requests 3 again.
            if (!refreshFromStart && page > 1) {
                page--;
            }
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onDeleteMusicResult(boolean isSuccess, String code, EmptyBodyBean emptyBodyBean, String msg) {
        // The loading dialog shown by deleteSelected is closed before either outcome is handled.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // On failure the selection is kept, so the user can confirm the delete again.
        if (isSuccess && code.equals("0")) {
            //服务端删除成功,从适配器中删除
            adapter.deleteMusic(selectedList);
            //从选中集合中删除
            selectedList.clear();
        } else {
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen stops playback and clears the playing flag so the row does not stay
        // in playing state.
        audioPlayer.stop();
        if (selectedMusic != null && selectedMusic.isPlaying()) {
            selectedMusic.setPlaying(false);
            int index = adapter.getData().indexOf(selectedMusic);
            if (index != -1) {
                adapter.notifyItemChanged(index);
            }
        }
    }

    /**
     * 管理模式更新UI
     *
     * @param editStatus
     */
    private void updateEditMode(int editStatus) {
        // Each mode swaps the two button backgrounds and relabels the title action and both
        // buttons.
        rightTextView.setText(editStatus == -1 ? "管理" : "完成");
        leftButton.setBackground(getResources().getDrawable(editStatus == -1 ? R.drawable.shape_bg_14_ea4e3d : R.drawable.shape_bg_14_ff9120));
        rightButton.setBackground(getResources().getDrawable(editStatus == -1 ? R.drawable.shape_bg_14_ff9120 : R.drawable.shape_bg_14_ea4e3d));
        leftButton.setText(editStatus == -1 ? "开始录制" : "全选");
        rightButton.setText(editStatus == -1 ? "本地上传" : "全部删除");
        adapter.setEditStatus(editStatus);
        // Any mode switch starts with nothing checked: selection, the select-all flag and every
        // row's check are reset.
        selectedList.clear();
        allChecked = false;
        selectAllItems(false);
    }


    /**
     * 按钮监听事件
     *
     * @param editStatus 编辑状态
     */
    private void handleRightAction(int editStatus) {
        // In normal mode this opens local audio; in manage mode it asks for confirmation first.
        if (editStatus == -1) {
            //跳转本地音频列表
            startActivity(new Intent(this, LocalAudioActivity.class));
        } else if (editStatus == 1) {
            //弹出确认窗口
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("是否确认删除音乐？");
            // Deletion starts only from the confirm button; cancel just closes the dialog.
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //删除逻辑
                    deleteSelected(selectedList);
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.show();


        }
    }

    /**
     * 左侧按钮被点击
     *
     * @param editStatus
     */
    private void handleLeftAction(int editStatus) {
        // In normal mode this opens recording; in manage mode it flips select-all and relabels the
        // button.
        if (editStatus == -1) {
            //录制音频
            startActivity(new Intent(this, AudioRecorderActivity.class));
        } else if (editStatus == 1) {
            //全选，取消
            allChecked = !allChecked;
            leftButton.setText(allChecked ? "取消全选" : "全选");
            selectAllItems(allChecked);
        }
    }

    /**
     * 全选所有item
     *
     * @param allChecked
     */
    private void selectAllItems(boolean allChecked) {
        //首先清空上次全选结果
        selectedList.clear();
        //获取当前适配器所有条目
        List<MusicListBean.DataBeanX.DataBean> data = adapter.getData();
        // A null list leaves nothing to mark, with selectedList already emptied.
        if (data == null) {
            return;
        }
        // Only rows loaded so far are marked; with true every row joins selectedList, with false
        // it stays empty.
        for (int i = 0; i < data.size(); i++) {
            MusicListBean.DataBeanX.DataBean music = data.get(i);
            music.setChecked(allChecked);
            adapter.getData().set(i, music);
            adapter.notifyItemChanged(i);
            if (allChecked) {
                selectedList.add(music);
            }
        }
    }

    private void deleteSelected(List<MusicListBean.DataBeanX.DataBean> selectedList) {
        // With nothing checked the user is told so and no request is sent.
        if (selectedList.size() == 0) {
            Toast.makeText(this, "未选中任何音乐", Toast.LENGTH_SHORT).show();
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Ids are joined with commas and no trailing comma: ids 3, 7 and 9 give "3,7,9".
        for (int i = 0; i < selectedList.size(); i++) {
            stringBuilder.append(selectedList.get(i).getMusic_id());
            if (i != selectedList.size() - 1) {
                stringBuilder.append(",");
            }
        }
        // The dialog is built once and reused; it cannot be cancelled, so it stays until
        // onDeleteMusicResult closes it.
        if (loadingDialog == null) {
            loadingDialog = new ZxxDialogLoading(this);
            loadingDialog.setMessage("正在删除");
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
        presenter.deleteMusic(stringBuilder.toString());
    }

}
