/*
 * Hosts the video editing screen: it plays the clip named by the "path" extra in a UTextureView
 * through a ShortVideoPlayer (editor), and each toolbar button either changes that player's state
 * or adds an overlay view or a cover choice. The player state covers music, volume, speed, trim
 * range and text stickers. The trim dialog's callbacks feed resetRange and updateRange, which
 * rebuild the shared range field from the duration cached by getDuration and push it back with
 * setOptions. Results from the music and cover screens return through onActivityResult. The chosen
 * cover and the goods extra are later forwarded by exportVideo to UpdateVideoActivity once the
 * player reports an output path.
 */
package com.dalterel.video.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogLoading;
import com.dalterel.video.R;
import com.dalterel.video.Utils.ScreenUtils;
import com.dalterel.video.VideoPaths;
import com.dalterel.video.base.BaseActivity;
import com.dalterel.video.beans.VideoPlayBean;
import com.dalterel.video.customview.DualSeekBarDialog;
import com.dalterel.video.customview.RangeSeekBar;
import com.dalterel.video.customview.RangeSeekBarListener;
import com.dalterel.video.customview.StickerView;
import com.dalterel.video.dialog.ClipDialog;

import video.movieous.engine.core.env.FitViewHelper;
import video.movieous.engine.TimeRange;
import video.movieous.engine.ZoomListener;
import video.movieous.engine.media.util.MediaUtil;
import video.movieous.engine.view.UTextureView;
import video.movieous.shortvideo.USticker;
import video.movieous.shortvideo.MediaHelper;
import video.movieous.shortvideo.ShortVideoPlayer;

public class EditeVedioActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {

    /**
     * Source clip path from the launching intent; onCreate finishes the activity when it is empty.
     */
    private String videoPath;
    private MediaUtil.Metadata videoInfo;
    private UTextureView videoView;
    private ShortVideoPlayer editor;
    private ImageButton chooseMusicButton;
    private ImageButton voiceButton;
    private ImageButton interceptButton;
    private ImageButton coverButton;
    private ImageButton tuyaButton;
    private ImageButton stopButton;
    private ImageButton textButton;
    private ImageButton stickerButton;
    private ConstraintLayout contentLayout;
    private DualSeekBarDialog voiceDialog;
    private ClipDialog trimDialog;
    private Button nextButton;
    /**
     * Clip duration as returned by MediaHelper; zero means not yet loaded, see getDuration.
     */
    private long duration;
    /**
     * Current trim window, null until the first onRangeChange runs resetRange; updateRange then
     * edits its start and end in place.
     */
    private TimeRange range;
    private ZxxDialogLoading loadingDialog;
    private VideoPlayBean.DataBeanX.DataBean.GoodsBean goods;
    /**
     * Cover path returned by the cover screen, forwarded by exportVideo only when non-null.
     */
    private String coverPath;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edite_vedio);
        videoPath = getIntent().getStringExtra("path");
        // Returns before initView, so views and editor stay null on this path; onDestroy checks
        // editor for null for that reason.
        if (TextUtils.isEmpty(videoPath)) {
            finish();
            return;
        }
        videoInfo = MediaHelper.getMediaInfo(videoPath);
        initView();

        // Read after initView; only exportVideo uses it, as an optional extra for the upload
        // screen.
        goods = (VideoPlayBean.DataBeanX.DataBean.GoodsBean) getIntent().getSerializableExtra("goods");
    }

    private void initView() {
        ImmersionBar.with(this).init();
        View statusbar_layout = findViewById(R.id.immersion_status_bar_view);
        // Gives the placeholder view the real status bar height so content starts below the
        // immersive status bar.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ScreenUtils.getStatusBarHeight(this));
        statusbar_layout.setLayoutParams(params);

        videoView = findViewById(R.id.utextureview);
        chooseMusicButton = findViewById(R.id.bt_choose_music);
        voiceButton = findViewById(R.id.bt_bt_voice);
        interceptButton = findViewById(R.id.bt_intercept);
        editor = new ShortVideoPlayer();
        videoView.setScaleType(FitViewHelper.ScaleType.CENTER_INSIDE);
        // prepare binds the texture view to the clip, and stop right after leaves it idle;
        // onResume is what starts playback.
        editor.prepare(videoView, videoPath);
        editor.stop();
        chooseMusicButton.setOnClickListener(this);
        voiceButton.setOnClickListener(this);
        interceptButton.setOnClickListener(this);
        coverButton = findViewById(R.id.bt_cover);
        coverButton.setOnClickListener(this);
        tuyaButton = findViewById(R.id.bt_tuya);
        tuyaButton.setOnClickListener(this);
        stopButton = findViewById(R.id.bt_stop);
        stopButton.setOnClickListener(this);
        textButton = findViewById(R.id.bt_text);
        textButton.setOnClickListener(this);
        stickerButton = findViewById(R.id.bt_tiezhi);
        stickerButton.setOnClickListener(this);
        contentLayout = findViewById(R.id.constrain_content);
        nextButton = findViewById(R.id.bt_next);
        nextButton.setOnClickListener(this);
        videoView.setOnClickListener(this);
    }

    /**
     * Most recent text sticker; each press of the text button replaces this reference with a new
     * one.
     */
    USticker sticker;

    private void addTextSticker() {
        sticker = new USticker();
        // Sizes are integer halves and ninths of videoInfo.width. For example, 720 gives 360 and 40.
        int width = videoInfo.width / 2;
        int strokeWidth = width / 9;
        sticker.init(USticker.StickerType.TEXT, width, strokeWidth);
        sticker.setText("自定义文字", Color.RED);
        MediaUtil.Metadata info = MediaHelper.getMediaInfo(videoPath);
        // Uses the same info.duration value that getDuration caches.
        sticker.setTimeRange(0, (int) info.duration);
        // Fixed position, the same whatever the video size.
        sticker.setPosition(300, 300);
        editor.addSticker(sticker);
    }

    /**
     * 添加贴纸
     */
    private void addStickerView() {
        // new一个贴纸用以显示我们想要贴的图片
        final StickerView stickerView = new StickerView(EditeVedioActivity.this);
        // Constraints to all four edges of videoView make the overlay cover exactly the video
        // area.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        layoutParams.topToTop = videoView.getId();
        layoutParams.bottomToBottom = videoView.getId();
        layoutParams.leftToLeft = videoView.getId();
        layoutParams.rightToRight = videoView.getId();
        stickerView.setLayoutParams(layoutParams);
        // Uses the measured size of contentLayout, which is only known after layout; this runs
        // from a click, after layout has happened.
        stickerView.setLimitWidth(contentLayout.getMeasuredWidth(), contentLayout.getMeasuredHeight());
        stickerView.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.header_default));
        stickerView.setOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onDelete() {
                // Deleting removes only this overlay view from the layout.
                contentLayout.removeView(stickerView);
            }

            @Override
            public void onOperation(StickerView stickerView) {
            }
        });
        // 添加到界面中
        contentLayout.addView(stickerView);
    }

    /**
     * Loads the duration once and caches it; because zero marks "not loaded", a clip whose
     * reported duration is 0 is queried again on every call.
     */
    private long getDuration() {
        if (duration == 0) {
            MediaUtil.Metadata info = MediaHelper.getMediaInfo(videoPath);
            duration = info.duration;
        }
        return duration;
    }

    private void showTrimDialog() {
        // Created once and reused, so later opens keep the dialog's current thumbs.
        if (trimDialog == null) {
            trimDialog = new ClipDialog(this, videoPath, new RangeSeekBarListener() {
                @Override
                public void onRangeChange(RangeSeekBar rangeSeekBar, int movingThumbIndex, float rate) {
                    // Recomputes range from scratch before handing it to the player.
                    resetRange(rangeSeekBar);
                    editor.setOptions(range);

                }

                @Override
                public void onProgressChange(RangeSeekBar rangeSeekBar, int movingThumbIndex, float rate) {
                    // Moves one end of the existing range, so it relies on range having been set
                    // by onRangeChange first.
                    updateRange(movingThumbIndex, rate);
                    editor.setOptions(range);
                }

            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
        trimDialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Music picker result: both the request code and the result code must be 1001, and the
        // returned path becomes the player's data source.
        if (1001 == requestCode && resultCode == 1001) {
            String path = data.getStringExtra("path");
            // 添加音效文件
            editor.setDataSource(path);
        } else if (requestCode == 1002 && resultCode == 1001) {
            if (data != null) {
                // Kept only for exportVideo, which passes it on to the upload screen.
                coverPath = data.getStringExtra("cover");
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bt_choose_music) {
            startActivityForResult(new Intent(EditeVedioActivity.this, MusicsActivity.class), 1001);
        } else if (id == R.id.bt_bt_voice) {
            // Built once with initial progress 60 and 100, which onProgressChanged maps to 0.6 and
            // 1.0.
            if (voiceDialog == null) {
                voiceDialog = new DualSeekBarDialog(this, this, this);
                voiceDialog.setProgress(60, 100);
            }
            voiceDialog.show();
        } else if (id == R.id.bt_intercept) {
            //视频裁减
            showTrimDialog();
        } else if (id == R.id.bt_cover) {
            startActivityForResult(new Intent(EditeVedioActivity.this, CoverActivity.class).putExtra("path", videoPath), 1002);
        } else if (id == R.id.bt_tuya) {

        } else if (id == R.id.bt_stop) {
            // Toggle: pause while playing and show the play icon on the stop button; otherwise
            // start and hide the button. A click on the video view does the same.
            if (editor != null && editor.isPlaying()) {
                editor.pause();
                stopButton.setVisibility(View.VISIBLE);
                stopButton.setImageResource(R.mipmap.ico_bofang);
            } else {
                editor.start();
                stopButton.setVisibility(View.GONE);
            }
        } else if (id == R.id.bt_text) {
            addTextSticker();
        } else if (id == R.id.bt_tiezhi) {
            addStickerView();
        } else if (id == R.id.bt_next) {
            // Starts export to VideoPaths.editFile; navigation continues in the listener that
            // exportVideo sets.
            exportVideo(VideoPaths.editFile);
        } else if (id == R.id.utextureview) {
            if (editor != null && editor.isPlaying()) {
                editor.pause();
                stopButton.setVisibility(View.VISIBLE);
                stopButton.setImageResource(R.mipmap.ico_bofang);
            } else {
                editor.start();
                stopButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        int id = seekBar.getId();
        // Both seekbars map progress by dividing by 100, so progress 60 gives volume 0.6 and
        // progress 50 gives speed 0.5.
        if (id == R.id.seekbar) {
            editor.setVolume(progress / 100.0f);
        } else if (id == R.id.seekbar1) {
            editor.setSpeed(progress / 100.0f);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // editor is null when onCreate finished early for an empty path.
        if (editor != null) {
            editor.release();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back press asks for confirmation and returns true so the default back handling does not
        // run; only the positive button finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder builder = new AlertDialog.Builder(EditeVedioActivity.this);
            builder.setCancelable(true);
            builder.setTitle("退出本视屏");
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    EditeVedioActivity.this.finish();
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback while the screen is hidden; onResume restarts it.
        editor.pause();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts playback each time the screen resumes, including the first time, and hides the
        // play button to match.
        editor.start();
        stopButton.setVisibility(View.GONE);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void exportVideo(String fileName) {
        // The dialog is created once, cannot be cancelled, and is reused across exports.
        if (loadingDialog == null) {
            loadingDialog = new ZxxDialogLoading(this);
            loadingDialog.setMessage("处理视频中..");
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        // The listener is set before setPath so its callbacks reach this screen: onIndexChanged
        // and onFinished close the dialog, onIndexChanged also shows a toast, and onMessage closes
        // it and opens UpdateVideoActivity with the path it receives.
        editor.setListener(new ZoomListener() {
            @Override
            public void onIndexChanged(int i) {
                loadingDialog.dismiss();
                Toast.makeText(EditeVedioActivity.this, "视屏上传不规范", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onMessage(String path) {
                loadingDialog.dismiss();
                Intent intent = new Intent(EditeVedioActivity.this, UpdateVideoActivity.class);
                intent.putExtra("path", path);
                // cover and goods are optional extras, added only when present.
                if (coverPath != null) {
                    intent.putExtra("cover", coverPath);
                }
                if (goods != null) {
                    intent.putExtra("goods", goods);
                }
                startActivity(intent);
            }

            @Override
            public void onFinished() {
                loadingDialog.dismiss();
            }


            @Override
            public void onValueChanged(float v) {

            }
        });
        loadingDialog.show();
        editor.setPath(fileName);
    }

    /**
     * Resets range from the clip length in whole seconds. Clips under 100 s get their full length:
     * 45000 ms gives total 45 and range 0 to 45000. Longer clips are capped at 100 s: 250000 ms
     * gives total 250, thumb 1 progress 10000 / 250 = 40, and range 0 to 100000.
     */
    private void resetRange(RangeSeekBar rangeSeekBar) {
        int total = (int) getDuration() / 1000;
        if (total < 100) {
            rangeSeekBar.refreshThumbs();
            range = new TimeRange(0, total * 1000);
        } else {
            rangeSeekBar.setThumbProgress(0, 0 / total);
            rangeSeekBar.setThumbProgress(1, 10000 / total);
            range = new TimeRange(0, 100 * 1000);
            rangeSeekBar.refreshThumbs();
        }
    }

    /**
     * Treats rate as a percentage of the length in whole seconds. With total 60 and rate 12.5,
     * start becomes (int)(60 * 12.5 / 100 * 1000) = 7500 ms, while end truncates to seconds first:
     * (int)(7.5) * 1000 = 7000 ms.
     */
    private void updateRange(int index, float rate) {
        int total = (int) (getDuration() / 1000);
        switch (index) {
            case 0:
                range.start = (int) (total * rate / 100 * 1000f);
                // Only moving the start thumb seeks the player, so the preview jumps to the new
                // start.
                editor.seekTo(range.start);
                break;
            case 1:
                range.end = (int) (total * rate / 100) * 1000;
                break;
        }
    }
}
