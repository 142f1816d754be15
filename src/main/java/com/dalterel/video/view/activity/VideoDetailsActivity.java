/*
 * Shows a vertically paged list of short videos, plays the video on the selected page, and lets
 * the user like, comment, share, download, follow, report or block from each item. The first list
 * and page number come from the Intent built by start. Refresh and load-more then ask the injected
 * presenter for pages, and the results return through the VideoDetailsContract.View callbacks.
 * PageLayoutManager page events set currentVideo and currentPosition, which the later actions and
 * result callbacks read to find the item and its view holder. Item changes are sent to the adapter
 * and posted as a VideoEvent on EventBus, and an incoming type 2 event triggers a refresh.
 */
package com.dalterel.video.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding3.view.RxView;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalterel.video.R;
import com.dalterel.video.Utils.DowlnLoadUtils;
import com.dalterel.video.Utils.ScreenUtils;
import com.dalterel.video.VideoApp;
import com.dalterel.video.adpter.PageLayoutManager;
import com.dalterel.video.adpter.VideoDetailsAdapter;
import com.dalterel.video.base.BaseActivity;
import com.dalterel.video.beans.CommResult;
import com.dalterel.video.beans.CommentResultBean;
import com.dalterel.video.beans.IntBodyBean;
import com.dalterel.video.beans.VideoEvent;
import com.dalterel.video.beans.VideoPlayBean;
import com.dalterel.video.customview.ButtomInputPop;
import com.dalterel.video.customview.InputCommentDialog;
import com.dalterel.video.dialog.CommentDialog;
import com.dalterel.video.dialog.ProgressDialog;
import com.dalterel.video.dialog.VideoShareWindow;
import com.dalterel.video.storage.UserSessionStore;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import video.movieous.droid.player.listener.OnVideoSizedChangedListener;
import video.movieous.engine.view.UTextureView;
import video.movieous.shortvideo.ShortVideoPlayer;

public class VideoDetailsActivity extends BaseActivity implements
        VideoDetailsContract.View {

    RecyclerView recyclerView;


    View statusBar;
    ImageView backButton;
    TextView titleView;
    SmartRefreshLayout refreshLayout;

    private InputCommentDialog inputCommentDialog;
    /**
     * Bottom input popup built in initInputPop and opened from the item's tv_comment_video view.
     */
    ButtomInputPop inputPop;

    @Inject
    VideoDetailsPresenter videoDetailsPresenter;
    @Inject
    UserSessionStore storeHolder;

    private VideoDetailsAdapter adapter;
    private CommentDialog commentDialog;
    private VideoShareWindow shareWindow;
    /**
     * Set only by onPageScrolled, to pick the holder whose playback is stopped.
     */
    private int currentIndex;
    /**
     * Adapter position of the selected page; pause, resume, toggle, destroy and the result
     * callbacks use it to find the view holder and to notify the adapter.
     */
    private int currentPosition;
    private String currentVideoId;
    /**
     * Both page fields mirror the server's paging after a successful load; currentPage starts from
     * the Intent's "page" extra.
     */
    int lastPage;
    int currentPage;
    /**
     * tag, uid and goodsId are passed unchanged to every requestPlayList call; tag defaults to 1,
     * and uid and goodsId are null when start left them out.
     */
    private int tag = 1;
    private String uid;
    private String goodsId;

    private void initInputPop() {

        // Posts the typed text against currentVideo, with 0 and 0 as the two middle arguments; the
        // reply arrives in onCommentResult.
        inputPop = new ButtomInputPop(this, new ButtomInputPop.CommentSendListener() {
            @Override
            public void send(String content) {
                if (currentVideo != null) {
                    videoDetailsPresenter.postComment(String.valueOf(currentVideo.getVideo_id()), 0, 0,content);
                }else {
                    Toast.makeText(VideoDetailsActivity.this,"视频不存在", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Fills the adapter with the list passed by start, so it must run after initRecyclerView has
     * created the adapter, or nothing is shown.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        ArrayList<VideoPlayBean.DataBeanX.DataBean> list = (ArrayList<VideoPlayBean.DataBeanX.DataBean>) intent.getSerializableExtra("list");
        // Seeds paging so that the first load-more continues the launcher's list, e.g. a launch
        // with page 3 makes the first load-more request page 4.
        currentPage = intent.getIntExtra("page", 1);
        if (adapter != null) {
            adapter.setNewData(list);
        }
    }

    private void initRecyclerView() {
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is requested, and a successful response then overwrites
                // currentPage with the server's current_page.
                videoDetailsPresenter.requestPlayList(currentPage + 1, tag, uid, goodsId);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishLoadMoreWithNoMoreData in onVidePlayListResult blocks further load-more,
                // so a refresh must clear that state before reloading from page 1.
                VideoDetailsActivity.this.refreshLayout.resetNoMoreData();
                // Page 1 makes onVidePlayListResult replace the adapter data instead of appending
                // to it.
                videoDetailsPresenter.requestPlayList(1, tag, uid, goodsId);

            }
        });

        PageLayoutManager layoutManager = new PageLayoutManager(this);
        layoutManager.setPageListener(new PageLayoutManager.PageListener() {

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                Log.i("Video=====", "selected");
                // currentVideo and currentPosition set here are the item that the later click,
                // share and presenter callbacks update.
                currentVideo = adapter.getData().get(position);
                currentVideoId = String.valueOf(currentVideo.getVideo_id());
                currentPosition = position;
                startPlay(currentPosition, currentVideo);
            }

            @Override
            public void onPageScrolled(boolean isPre, int position) {
                Log.i("Video=====", "release");
                // Stops the player at the reported position, so the page being left does not keep
                // playing.
                currentIndex = position;
                releaseVideo(currentIndex);
            }

            @Override
            public void onPageReleased() {
                Log.i("Video=====", "complete");
                // Always selects the first item and starts it, whatever page was shown before;
                // this reads index 0, so the adapter needs at least one item when this fires.
                currentVideo = adapter.getData().get(0);
                currentPosition = 0;
                startPlay(currentPosition, currentVideo);
            }
        });
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Created after injection in onCreate, so the storeHolder passed on is already set.
        adapter = new VideoDetailsAdapter(R.layout.item_video_details_layout, this);
        adapter.setStoreHolder(storeHolder);
        // The shop, stop-button and video-area clicks work without login; every other view below
        // first needs storeHolder.isLoggedIn(), otherwise the login route opens.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            VideoPlayBean.DataBeanX.DataBean item = (VideoPlayBean.DataBeanX.DataBean) adapter.getData().get(position);
            VideoPlayBean.DataBeanX.DataBean.UserBean user = item.getUser();
            int id = view.getId();
            if (id == R.id.container_shop) {
                ARouter.getInstance().build("/app/good_detail").withString("mGoods_id", String.valueOf(item.getGoods_id())).navigation();
                return;
            }//底部商品
            if (id == R.id.img_stop) {
                // Acts on currentPosition, not the clicked position.
                togglePlay(currentPosition);
                return;
            }
            if (id == R.id.video_view) {
                togglePlay(currentPosition);
                return;
            }
            if (!storeHolder.isLoggedIn()) {
                ARouter.getInstance().build("/app/login").navigation();
                return;
            }
            if (id == R.id.tv_praise) {
                // The reply goes to onCollectResult, which updates currentVideo rather than this
                // item.
                videoDetailsPresenter.collectVideo(String.valueOf(item.getVideo_id()));
            } else if (id == R.id.tv_comment) {
                // The one CommentDialog instance is reused, so its arguments are replaced on each
                // open with this item's id under "videoID".
                Bundle bundle = new Bundle();
                bundle.putString("videoID", String.valueOf(item.getVideo_id()));
                commentDialog.setArguments(bundle);
                commentDialog.show(getSupportFragmentManager(), CommentDialog.class.getSimpleName());
            } else if (id == R.id.tv_share) {
                // The share window is given this item, but its listener callbacks in onCreate act
                // on currentVideo.
                shareWindow.setVideoData(item);
                shareWindow.showAtBottom();
            } else if (id == R.id.iv_attention) {
                Log.i("Video=====", "attention");
                // The follow reply goes to onAttentionResult, which stores the new state on
                // currentVideo.
                if (user != null)
                    videoDetailsPresenter.attention(String.valueOf(user.getUser_id()));
                else
                    Toast.makeText(this, "用户不存在", Toast.LENGTH_SHORT).show();
            } else if (id == R.id.tv_comment_video) {
                // Configures the popup for automatic soft input with dragging disabled, and binds
                // inputPop to it before it is shown.
                XPopup.Builder builder = new XPopup.Builder(this);
                builder.autoOpenSoftInput(true);
                builder.enableDrag(false);
                builder.asCustom(inputPop);
                inputPop.show();
            } else if (id == R.id.iv_audio) {
                // the audio button has no action here
            } else if (id == R.id.iv_user_head_img) {
                if (user != null)
                    UserHomeActivity.start(VideoDetailsActivity.this, user.getUser_id() + "");
                else
                    Toast.makeText(this, "用户不存在", Toast.LENGTH_SHORT).show();
            }
        });
        recyclerView.setAdapter(adapter);

    }

    private void initView() {
        titleView.setVisibility(View.GONE);
        backButton.setImageResource(R.mipmap.back_fff);
        backButton.setVisibility(View.VISIBLE);
        // Sizes the spacer view to the system status bar height, so content starts below it; for
        // example, a 72 px status bar gives a 72 px spacer.
        int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight); //创建LayoutParams对象
        statusBar.setLayoutParams(linearParams);

        inputCommentDialog = new InputCommentDialog(this);

        inputCommentDialog.setCommentListener(new InputCommentDialog.CommentListener() {
        });
        // throttleFirst passes only the first click in each 500 ms window, so quick repeated taps
        // call finish once.
        RxView.clicks(backButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    finish();
                });
    }

    @Override
    public void onAttentionResult(boolean isSuc, String error, IntBodyBean response, String msg) {
        Log.i("Video", "=============" + response.getData());
        // On success, stores the returned follow state, redraws the row with currentVideo as
        // payload, and posts an action 1 VideoEvent with the changed video.
        if (isSuc && error.equals("0")) {
            currentVideo.setIs_follow(response.getData());
            adapter.notifyItemChanged(currentPosition, currentVideo);
            postVideoEvent(1, currentVideo);
        } else {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCollectResult(boolean isSuc, String error, IntBodyBean response, String msg) {
        // A returned 1 raises the count and any other value lowers it, but never below zero: count
        // 5 with data 1 gives 6, and count 0 with data 0 stays 0.
        if (isSuc && error.equals("0")) {
            int collect_num = currentVideo.getCollect_num();
            currentVideo.setIs_collect(response.getData());
            if (response.getData() == 1) {
                currentVideo.setCollect_num(collect_num + 1);
            } else if (collect_num > 0) {
                currentVideo.setCollect_num(collect_num - 1);
            }
            adapter.notifyItemChanged(currentPosition, currentVideo);
            postVideoEvent(1, currentVideo);
        } else {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCommentResult(boolean isSuc, String error, CommentResultBean response, String msg) {
        // The count is raised locally by one instead of reloading the video.
        if (isSuc && error.equals("0")) {
            int comment_num = currentVideo.getComment_num();
            currentVideo.setComment_num(comment_num + 1);
            adapter.notifyItemChanged(currentPosition, currentVideo);
            postVideoEvent(1, currentVideo);
            Toast.makeText(this, "评论成功", Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    private UTextureView textureView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: views are looked up before injection and init, the Intent extras are
        // read before the listeners use them, and initData runs last, after the adapter exists.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_details_layout);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        textureView = findViewById(R.id.utextureview);
        new ShortVideoPlayer();

        recyclerView = findViewById(R.id.recyclerView);
        statusBar = findViewById(R.id.status_bar);
        backButton = findViewById(R.id.iv_left);
        titleView = findViewById(R.id.tv_title);
        refreshLayout = findViewById(R.id.smart_refresh);

        // The component is built from the app-wide component plus a module wrapping this activity
        // as the view; inject fills videoDetailsPresenter and storeHolder.
        DaggerVideoDetailsComponent.Builder builder = DaggerVideoDetailsComponent.builder();
        builder.component(VideoApp.getComponent());
        builder.videoDetailsModule(new VideoDetailsModule(this));
        builder.build().inject(this);

        tag = getIntent().getIntExtra("tag", 1);
        uid = getIntent().getStringExtra("uid");
        goodsId = getIntent().getStringExtra("goodsid");

        initView();
        initInputPop();
        initRecyclerView();

        shareWindow = new VideoShareWindow(this, getWindow().getDecorView(), this);
        shareWindow.setShareListener(new VideoShareWindow.ShareListener() {
            @Override
            public void onShare(int type) {
                // Reports the share through requestDownload with the same "3" argument as the
                // download path; a success reply lands in onxiazai, which raises the share count.
                videoDetailsPresenter.requestDownload("" + currentVideo.getVideo_id(), "3");
            }

            @Override
            public void onBlacklist() {
                // The block reply arrives in onlahei, which removes the current item from the
                // list.
                videoDetailsPresenter.blockUser("" + currentVideo.getVideo_id());
            }

            @Override
            public void onDownload() {
                String url = currentVideo.getPath();
                final String videoId = "" + currentVideo.getVideo_id();
                // A null or empty path stops here with a toast, before any dialog or download
                // starts.
                if (TextUtils.isEmpty(url)) {
                    Toast.makeText(VideoDetailsActivity.this, "视屏不存在", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The progress dialog is created once and reused for later downloads.
                if (progressDialog == null) {
                    ProgressDialog.Builder builder = new ProgressDialog.Builder(VideoDetailsActivity.this);
                    builder.setMessage("正在保存。。");
                    progressDialog = builder.build();
                }
                progressDialog.show();
                // Both outcomes are wrapped in runOnUiThread, so dialog and toast work runs on the
                // main thread whichever thread the downloader calls back on.
                DowlnLoadUtils.getInstance().download(url, new DowlnLoadUtils.DownloadHandle() {
                    @Override
                    public void onSuccess(String path) {
                        runOnUiThread(() -> {
                            File file = new File(path);
                            if (file.exists()) {
                                // Asks the media scanner to index the saved file so it shows up to
                                // other apps.
                                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                            }
                            Toast.makeText(VideoDetailsActivity.this, "视屏保存成功" + path, Toast.LENGTH_SHORT).show();
                            progressDialog.dismiss();
                            // Uses the id captured when the download began, so the report names
                            // the downloaded video even if the user has paged on since.
                            videoDetailsPresenter.requestDownload(videoId, "3");
                        });
                    }

                    @Override
                    public void onFailure() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                                Toast.makeText(VideoDetailsActivity.this, "视屏保存失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onProgress(long total, long progress) {

                    }
                });
            }

            @Override
            public void onReport() {
                JuBaoActivity.start(VideoDetailsActivity.this, "" + currentVideo.getVideo_id());
            }
        });
        // Created once; each successful comment from the dialog raises currentVideo's comment
        // count by one and notifies that row.
        commentDialog = new CommentDialog();
        commentDialog.setSuccessListener(new CommentDialog.CommentSuccessListener() {
            @Override
            public void onSuccess() {
                int comment_num = currentVideo.getComment_num();
                currentVideo.setComment_num(comment_num + 1);
                adapter.notifyItemChanged(currentPosition, currentVideo);
                postVideoEvent(1, currentVideo);
            }
        });
        initData();

    }

    @Override
    protected void onDestroy() {
        // The player is stopped and then released; startPlay turns off release on detach, so this
        // explicit release frees the player.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        releaseVideo(currentPosition);
        destroyVideo(currentPosition);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VideoEvent event) {
        // Only type 2 is handled; autoRefresh runs the onRefresh path, which reloads page 1.
        if (event.getType() == 2) {
            if (refreshLayout != null) refreshLayout.autoRefresh();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing shows the stop button, and onResume restarts only a player that is not playing.
        pausePlay(currentPosition);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumePlay(currentPosition);
    }

    @Override
    public void onVidePlayListResult(boolean isSuc, String error, VideoPlayBean response, String msg) {
        // Both indicators are finished whatever the outcome, so a failed request does not leave a
        // spinner running.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (isSuc && error.equals("0")) {
            currentPage = response.getData().getCurrent_page();
            lastPage = response.getData().getLast_page();
            // For example, current_page 3 with last_page 3 disables further load-more until the
            // next refresh.
            if (currentPage >= lastPage) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            if (currentPage == 1) {
                adapter.setNewData(response.getData().getData());
            } else {
                adapter.addData(response.getData().getData());
            }
        } else {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onlahei(boolean isSuc) {
        // Stops the player, drops the current item and rebuilds the list; if the list is now
        // empty, currentVideo is cleared so the comment popup shows its toast instead of posting.
        if (isSuc) {
            Toast.makeText(this, "拉黑成功", Toast.LENGTH_SHORT).show();
            releaseVideo(currentPosition);
            adapter.getData().remove(currentPosition);
            adapter.notifyDataSetChanged();
            if (!adapter.getData().isEmpty()) {
                // The relayout calls onPageReleased, which selects item 0, so the item now shown
                // is selected and started after that.
                int position = Math.min(currentPosition, adapter.getData().size() - 1);
                recyclerView.scrollToPosition(position);
                recyclerView.post(() -> {
                    currentPosition = position;
                    currentVideo = adapter.getData().get(position);
                    currentVideoId = String.valueOf(currentVideo.getVideo_id());
                    startPlay(currentPosition, currentVideo);
                });
            } else {
                currentVideo = null;
            }
        }
    }

    @Override
    public void onxiazai(boolean isSuc, String error, CommResult response, String msg) {
        // A successful reply raises currentVideo's share count by one and redraws its row, without
        // posting a VideoEvent.
        if (isSuc && "0".equals(error)) {
            int share_num = currentVideo.getShare_num();
            currentVideo.setShare_num(share_num + 1);
            adapter.notifyItemChanged(currentPosition, currentVideo);
        }
    }


    /**
     * Fully releases the player of the holder at that layout position;
     * findViewHolderForLayoutPosition gives null when no holder is laid out there, and then
     * nothing happens.
     */
    private void destroyVideo(int position) {
        Log.i("Video=====", "释放视频");
        VideoDetailsAdapter.VideoDetailsHolder holder = (VideoDetailsAdapter.VideoDetailsHolder) recyclerView
                .findViewHolderForLayoutPosition(position);
        if (holder != null) {
            holder.videoView.release();
        }
    }

    private void pausePlay(int position) {
        Log.i("Video=====", "暂停播放");
        VideoDetailsAdapter.VideoDetailsHolder holder = (VideoDetailsAdapter.VideoDetailsHolder) recyclerView
                .findViewHolderForLayoutPosition(position);
        if (holder != null) {
            // The stop button is shown only when isPlaying() is true; resumePlay and togglePlay use the
            // same test to decide when to hide it.
            if (holder.videoView.isPlaying()) {
                holder.videoView.pause();
                holder.stopButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Stops playback but keeps the player object; destroyVideo is the step that releases it.
     */
    private void releaseVideo(int index) {
        Log.i("Video=====", "释放视频");
        VideoDetailsAdapter.VideoDetailsHolder holder = (VideoDetailsAdapter.VideoDetailsHolder) recyclerView
                .findViewHolderForLayoutPosition(index);
        if (holder != null) {
            holder.videoView.stopPlayback();
        }
    }

    private void startPlay(int index, VideoPlayBean.DataBeanX.DataBean video) {
        // Guards posted or late callbacks from starting playback while the activity is finishing.
        if (isFinishing()) {
            return;
        }
        Log.i("Video=====", "开始播放");
        VideoDetailsAdapter.VideoDetailsHolder holder = (VideoDetailsAdapter.VideoDetailsHolder) recyclerView.findViewHolderForLayoutPosition(index);
        if (holder != null) {
            // Setup happens only when isPlaying() is false. Because release on detach is disabled, players
            // are freed only through releaseVideo and destroyVideo.
            if (!holder.videoView.isPlaying()) {
                holder.videoView.setVideoPath(video.getPath());
                holder.videoView.setRepeatMode(2);
                holder.videoView.setReleaseOnDetachFromWindow(false);
                holder.videoView.setOnVideoSizedChangedListener(new OnVideoSizedChangedListener() {
                    @Override
                    public void onVideoSizeChanged(int width, int height, float previousWidthHeightRatio) {

                    }
                });
                holder.videoView.start();
            }
        }
    }

    /**
     * Starts the player only if it is not already playing, and hides the stop button to match.
     */
    private void resumePlay(int index) {
        Log.i("Video=====", "暂停播放");
        VideoDetailsAdapter.VideoDetailsHolder holder = (VideoDetailsAdapter.VideoDetailsHolder) recyclerView.findViewHolderForLayoutPosition(index);
        if (holder != null) {
            if (!holder.videoView.isPlaying()) {
                holder.videoView.start();
                holder.stopButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Flips between pause and play, and keeps the stop button visible exactly while paused.
     */
    private void togglePlay(int index) {
        Log.i("Video=====", "暂停播放");
        VideoDetailsAdapter.VideoDetailsHolder holder = (VideoDetailsAdapter.VideoDetailsHolder) recyclerView.findViewHolderForLayoutPosition(index);
        if (holder != null) {
            if (holder.videoView.isPlaying()) {
                holder.videoView.pause();
                holder.stopButton.setVisibility(View.VISIBLE);
            } else {
                holder.videoView.start();
                holder.stopButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Launch entry point; the list travels as a Serializable extra, and uid and goodsId are added
     * only when non-empty, so the activity reads null for missing ones.
     */
    public static void start(Context context, ArrayList<VideoPlayBean.DataBeanX.DataBean> list, int page, int tag, String uid, String goodsId) {
        Intent intent = new Intent(context, VideoDetailsActivity.class);
        intent.putExtra("list", list);
        intent.putExtra("page", page);
        intent.putExtra("tag", tag);
        if (!TextUtils.isEmpty(uid)) {
            intent.putExtra("uid", uid);
        }
        if (!TextUtils.isEmpty(goodsId)) {
            intent.putExtra("goodsid", goodsId);
        }
        context.startActivity(intent);
    }

    /**
     * Every call here passes action 1 with the changed video.
     */
    private void postVideoEvent(int action, VideoPlayBean.DataBeanX.DataBean video) {
        EventBus.getDefault().post(new VideoEvent(action, video));
    }

    private ProgressDialog progressDialog;
    /**
     * The item on the selected page; null before the first page is selected and after blocking has
     * removed the last item.
     */
    private VideoPlayBean.DataBeanX.DataBean currentVideo;

}
