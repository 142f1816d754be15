/*
 * Short-video recording screen built on the movieous ShortVideoRecorder, which draws the camera
 * preview into a UTextureView. Recording runs in segments: the shutter button or a countdown
 * starts a segment, and the recorder's callbacks hide or show the controls, drive the elapsed-time
 * timer and report progress. Progress is measured against a 100000 ms cap, and a take can only be
 * finished when it lasts between 10 and 100 seconds. Finishing mixes the audio into
 * VideoPaths.recordFile and opens the edit screen. A picked music track, a single picked local
 * video, flash, camera flip, exposure and the exit dialog all come through onClick and
 * onActivityResult. Frame processing hooks are handed on to RenderHelper.
 */
package com.dalterel.video.view.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.dalterel.video.R;
import com.dalterel.video.Utils.ElapsedTimer;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.dalterel.video.Utils.ScreenUtils;
import com.dalterel.video.VideoPaths;
import com.dalterel.video.base.BaseActivity;
import com.dalterel.video.beans.VideoPlayBean;
import com.dalterel.video.customview.BeautyDialog;
import com.dalterel.video.customview.BottomSelectorDialog;
import com.dalterel.video.customview.ShutterButton;
import com.dalterel.video.customview.TimeDownCallbacks;
import com.dalterel.video.customview.TimeDownView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import video.movieous.engine.ComposeListener;
import video.movieous.engine.ComposeListenerDefaults;
import video.movieous.engine.FrameProcessor;
import video.movieous.engine.RecordCallback;
import video.movieous.engine.RecordOptions;
import video.movieous.engine.RenderHelper;
import video.movieous.engine.core.env.FitViewHelper;
import video.movieous.engine.view.UTextureView;
import video.movieous.shortvideo.MediaHelper;
import video.movieous.shortvideo.ShortVideoRecorder;

public class RecordingActivity extends BaseActivity implements FrameProcessor, RecordCallback, View.OnClickListener {

    private ShortVideoRecorder recorder;
    private RecordOptions recordConfig;
    private UTextureView cameraView;

    private ShutterButton shutterButton;
    private ImageButton flipButton;
    private ImageButton timeButton;
    private ImageButton lightButton;
    private TextView chooseMusicText;
    private ImageButton finishButton;
    private ImageButton deleteButton;

    private ProgressDialog progressDialog;
    private ProgressBar progressBar;
    private Group recordingGroup;
    private ImageButton closeButton;
    private ImageButton beautyButton;
    private ImageButton chooseVideoButton;
    private TextView chooseVideoText;
    private TextView countTimeText;
    private Group topGroup;
    private BeautyDialog beautyDialog;
    private BottomSelectorDialog exitDialog;
    private TextView localHintText;

    /**
     * Starts this screen with the given id stored under the "musicid" extra.
     */
    public static void startRecording(Context context, String id) {
        Intent intent = new Intent(context, RecordingActivity.class);
        intent.putExtra("musicid", id);
        context.startActivity(intent);
    }


    /**
     * Drives the shutter button's progress and the time label while a segment records. It is
     * started in onRecordStart and stopped in onRecordStop.
     */
    private ElapsedTimer progressTimer;

    List<Uri> selectedUris;
    /**
     * Read from the launching intent in onCreate and forwarded to the edit screen only when it is
     * present.
     */
    private VideoPlayBean.DataBeanX.DataBean.GoodsBean goods;
    private void initView() {
        ImmersionBar.with(this).init();
        View viewById = findViewById(R.id.immersion_status_bar_view);
        // Gives the placeholder view the height of the status bar, so the content sits below the
        // immersive bar that ImmersionBar sets up.
        ViewGroup.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusBarHeight(this));
        viewById.setLayoutParams(layoutParams);


        topGroup = findViewById(R.id.group1);
        cameraView = findViewById(R.id.utextureview);
        cameraView.setScaleType(FitViewHelper.ScaleType.CENTER_INSIDE);
        recorder = new ShortVideoRecorder();
        recorder.setView(cameraView);
        // recordConfig must already be set here, which is why onCreate calls initRecordConfig
        // before initView.
        recorder.setOptions(recordConfig);
        recorder.setCallback(this);

        shutterButton = findViewById(R.id.bt_recording);
        shutterButton.setIsRecorder(true);
        // 100000 matches the 100 * 1000 ms upper limit used when finishing, so a full ring means
        // the longest allowed take when progress is in milliseconds.
        shutterButton.setProgressMax(100000);
        shutterButton.setOnShutterListener(shutterListener);
        flipButton = findViewById(R.id.bt_flip);
        flipButton.setOnClickListener(this);
        timeButton = findViewById(R.id.bt_time);
        timeButton.setOnClickListener(this);
        lightButton = findViewById(R.id.bt_light);
        lightButton.setOnClickListener(this);

        timeDownView = findViewById(R.id.tv_time_down_count);

        chooseMusicText = findViewById(R.id.tv_choose_music);
        chooseMusicText.setOnClickListener(this);
        finishButton = findViewById(R.id.bt_finsh);
        finishButton.setVisibility(View.GONE);
        finishButton.setOnClickListener(this);
        deleteButton = findViewById(R.id.bt_del);
        deleteButton.setVisibility(View.GONE);
        deleteButton.setOnClickListener(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        progressBar = findViewById(R.id.progress);
        // Uses the same 100000 scale as the shutter button, so both widgets show the same fraction
        // of the limit.
        progressBar.setMax(100000);

        recordingGroup = findViewById(R.id.group);


        closeButton = findViewById(R.id.bt_close);
        closeButton.setOnClickListener(this);

        recorder.setCallback(this);

        beautyButton = findViewById(R.id.bt_meiyan);
        beautyButton.setOnClickListener(this);

        countTimeText = findViewById(R.id.count_time);
        countTimeText.setOnClickListener(this);

        chooseVideoButton = findViewById(R.id.bt_choose_video);
        chooseVideoText = findViewById(R.id.tv_choose_vedio);
        chooseVideoButton.setOnClickListener(this);
        localHintText = findViewById(R.id.tv_shiping_bendi);
    }

    private void openMusicChooser() {
        Intent intent = new Intent(this

                , MusicsActivity.class);
        startActivityForResult(intent, 1001);
    }

    private void initTimer() {
        progressTimer = new ElapsedTimer(50L) {
            @Override
            public void onTick(long elapsed) {
                // onTick is moved to the UI thread because it updates views.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Unlike onProgress, this tick passes false and does not touch
                        // progressBar, so the bar only moves on the recorder's own progress
                        // reports.
                        shutterButton.updateProgress(elapsed, false);

                        // Formats milliseconds as minutes:seconds:milliseconds in UTC, so in any
                        // time zone 65430 ms reads 01:05:430.
                        SimpleDateFormat format = new SimpleDateFormat("mm:ss:SS");
                        format.setTimeZone(TimeZone.getTimeZone("UTC"));
                        String time = format.format(shutterButton.getProgress());
                        countTimeText.setText(time);
                    }
                });
            }
        };
    }

    private void initRecordConfig() {
        RecordOptions options = new RecordOptions();
        // Configures the recorder through string keys: a 1000000 video bitrate at 15 frames per
        // second.
        options.setInteger("video-bitrate", 1000000);
        options.setInteger("video-fps", 15);
        recordConfig = options;
    }

    private ShutterButton.ShutterListener shutterListener = new ShutterButton.ShutterListener() {
        @Override
        public void onStartRecord() {
            Log.i("VideoRecordActivity", "onStartRecord");
            recorder.startRecording();
        }

        // Fires when the shutter ring reaches its maximum. Recording stops and the button is
        // marked finished, so no further segment can push past the limit.
        @Override
        public void onProgressOver() {
            Log.i("VideoRecordActivity", "onProgressOver");
            recorder.stopRecording();
            if (shutterButton != null) {
                shutterButton.finishRecord();
            }
        }

        @Override
        public void onStopRecord() {
            Log.i("VideoRecordActivity", "onStopRecord");
            recorder.stopRecording();
        }
    };


    public void toggleFlash() {
        if (recorder.isFlashSupported()) {
            // A missing tag counts as off, so the first tap turns the flash on and stores 1, and
            // the next tap turns it off and stores 0.
            if (lightButton.getTag() == null || (int) lightButton.getTag() == 0) {
                recorder.setFlash(true);
                lightButton.setTag(1);
            } else {
                recorder.setFlash(false);
                lightButton.setTag(0);
            }
        } else {
            Toast.makeText(this, getString(R.string.no_camera_flash_support), Toast.LENGTH_SHORT).show();
        }
    }

    private TimeDownView timeDownView;

    public void showCountdown() {
        // The countdown is offered only while there is still room under the 100000 limit.
        if (shutterButton.getProgress() < 100000.0F) {
            timeDownView.setVisibility(View.VISIBLE);
            timeDownView.startCountDown(2);
            timeDownView.setOnTimeDownListener(new TimeDownView.OnTimeDownListener() {
                @Override
                public void onTick(int 倒计时数字) {
                    TimeDownCallbacks.notifyTick(this, 倒计时数字);
                }

                @Override
                public void onLastTick(int 倒计时数字) {
                    TimeDownCallbacks.notifyFinish(this, 倒计时数字);
                }

                @Override
                public void onFinish(int 倒计时数字) {
                    timeDownView.setVisibility(View.GONE);
                    timeDownView.stopAnimation();
                    // The limit is checked again when the countdown ends, because progress may
                    // have changed meanwhile. The button and the recorder are started together so
                    // they stay in step.
                    if (shutterButton.getProgress() < 100000.0F) {
                        shutterButton.startRecord();
                        recorder.startRecording();
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // The music chooser must return result code 1001, not RESULT_OK, with the track path in
        // the "path" extra.
        if(requestCode == 1001 && resultCode == 1001) {
            if(data != null){
                String musicPath = data.getStringExtra("path");
                recorder.setBackgroundMusic(musicPath);
                recorder.setZoom(1f);

            }
        }else if(requestCode ==1002&& resultCode ==  RESULT_OK){
            // Only a single selected video is handled; with any other count nothing happens.
            selectedUris = Matisse.obtainResult(data);
            if (selectedUris.size() == 1) {
                String pathFromUri = getPathFromUri(selectedUris.get(0));
                long duration = MediaHelper.getMediaInfo(pathFromUri).duration;
                // Both bounds are exclusive: a 45000 ms clip opens the editor, while a clip of
                // exactly 10000 ms is rejected.
                if (duration > 10 * 1000L && duration < 100 * 1000L) {
                    Intent intent = new Intent(this, EditeVedioActivity.class);
                    intent.putExtra("path", pathFromUri);
                    if (goods != null) {
                        intent.putExtra("goods", goods);
                    }
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "请上传时长10秒到30之间的视屏", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bt_flip) {
            recorder.switchCamera();
        } else if (id == R.id.bt_time) {
            showCountdown();
        } else if (id == R.id.bt_light) {
            toggleFlash();
        } else if (id == R.id.tv_choose_music) {
            openMusicChooser();
        } else if (id == R.id.bt_finsh) {
            // Both bounds are inclusive here: 10000 ms and 100000 ms are accepted, 9999 ms is not.
            if (recorder.getRecordedTime() < 10 * 1000 || recorder.getRecordedTime() > 100 * 1000) {
                Toast.makeText(this, "录制时长为10秒到100秒", Toast.LENGTH_SHORT).show();
                return;
            }
            progressDialog.show();
            recorder.mixAudio(VideoPaths.recordFile, new ComposeListener() {
                @Override
                public void onComposeProgress(float value) {
                    ComposeListenerDefaults.onComposeProgress(this, value);
                }

                @Override
                public void onComposeFailed(int errorCode) {
                    progressDialog.dismiss();
                    Toast.makeText(RecordingActivity.this, "合成出错", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onComposeSuccess(String path) {
                    progressDialog.dismiss();
                    Intent intent = new Intent(RecordingActivity.this, EditeVedioActivity.class);
                    intent.putExtra("path", path);
                    if (goods!=null) {
                        intent.putExtra("goods", goods);
                    }
                    startActivity(intent);
                    // The recorded sections and the shutter display are cleared only after a
                    // successful mix, so a failed or cancelled mix keeps the take for another try.
                    recorder.clearSections();
                    shutterButton.reset();
                }

                @Override
                public void onComposeCanceled() {
                    progressDialog.dismiss();
                    Toast.makeText(RecordingActivity.this, "合成取消", Toast.LENGTH_SHORT).show();
                }
            });
        } else if (id == R.id.bt_del) {
            // Deleting takes two taps. The first tap only turns on delete mode. The second removes
            // the last segment from the button and from the recorder together, so their segment
            // lists match.
            if (shutterButton.isDeleteMode()) {
                shutterButton.deleteLastSegment();
                recorder.deleteLastSection();
            } else {
                shutterButton.setDeleteMode(true);
            }
        } else if (id == R.id.bt_close) {
            if (recorder.isRecording()) {
                recorder.stopRecording();
            }
            // With nothing recorded the screen closes at once; otherwise the user picks between
            // leaving and discarding the take.
            if (recorder.getRecordedTime() == 0) {
                finish();
            } else {
                if (exitDialog == null) {
                    exitDialog = new BottomSelectorDialog(this);
                    exitDialog.setListener(new BottomSelectorDialog.OnSourceSelectedListener() {
                        @Override
                        public void onCameraSelected() {
                            finish();
                        }

                        @Override
                        public void onPictureSelected() {
                            shutterButton.reset();
                            recorder.clearSections();
                        }
                    });
                }
                exitDialog.show();
            }
        } else if (id == R.id.bt_meiyan) {
            if (beautyDialog == null) {
                // The dialog's level value is applied as the camera exposure.
                beautyDialog = new BeautyDialog(this, new BeautyDialog.BeautyLevelListener() {
                    @Override
                    public void onLevelChanged(float v) {
                        recorder.setExposure(v);
                    }
                });
            }
            beautyDialog.show();
        } else if (id == R.id.bt_choose_video) {
            XXPermissions.with(this)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean all) {
                            // The video picker opens only when every requested permission was
                            // granted; a partial grant does nothing.
                            if (all) {
                                // Limits Matisse to one video of video type only, shown with
                                // Glide. The result comes back in onActivityResult under request
                                // code 1002.
                                SelectionCreator start = Matisse.from(RecordingActivity.this).choose(MimeType.ofVideo(), false);
                                start.maxSelectable(1);
                                start.showSingleMediaType(true);
                                start.imageEngine(new GlideEngine());
                                start.forResult(1002);
                            }
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean never) {

                        }
                    });
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recording);
        initRecordConfig();
        initView();
        initTimer();
        Intent intent = getIntent();
        goods = (VideoPlayBean.DataBeanX.DataBean.GoodsBean) intent.getSerializableExtra("goods");
        // The preview starts only after initView has attached the view and options to the
        // recorder.
        recorder.startPreview();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The preview is stopped before the recorder is released.
        recorder.stopPreview();
        recorder.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen ends any running segment, which in turn triggers onRecordStop and
        // stops the timer.
        recorder.stopRecording();
    }

    private String getPathFromUri(Uri uri) {
        String[] proj = {MediaStore.Video.Media.DATA};
        // Reads the file-system path from the DATA column of the first row of the query result.
        Cursor actualVideoCursor = managedQuery(uri, proj, null, null, null);
        int actualVideoColumnIndex = actualVideoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
        actualVideoCursor.moveToFirst();
        return actualVideoCursor.getString(actualVideoColumnIndex);
    }

    @Override
    public void onRecordStart() {
        Log.i("VideoRecordActivity", "onRecordStart");
        // Once any segment has been recorded, the local-video option and its hint stay hidden;
        // onRecordStop does not show them again.
        if (chooseVideoButton.getVisibility() == View.VISIBLE) {
            chooseVideoButton.setVisibility(View.GONE);
            localHintText.setVisibility(View.GONE);
        }
        recordingGroup.setVisibility(View.GONE);
        topGroup.setVisibility(View.GONE);

        progressTimer.start();
        // Timer and shutter segment start together, so the button's progress for this segment is
        // counted from here.
        shutterButton.startSegment();
    }


    @Override
    public void onRecordStop() {
        Log.i("VideoRecordActivity", "onRecordStop");
        recordingGroup.setVisibility(View.VISIBLE);
        topGroup.setVisibility(View.VISIBLE);
        progressTimer.stop();

    }

    @Override
    public void onProgress(final long progress, int frameCount) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Progress is cast to int for the bar. With the 100000 cap this stays far below
                // the int range.
                progressBar.setProgress((int) progress);
                shutterButton.updateProgress(progress, true);
                // Uses the same UTC minute:second:millisecond format as the timer tick, but based
                // on the recorder's own progress value.
                SimpleDateFormat format = new SimpleDateFormat("mm:ss:SS");
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                String time = format.format(progress);
                countTimeText.setText(time);
            }
        });
    }

    @Override
    public void onComplete(String output, long millis) {
    }

    @Override
    public int processFrame(int texId, int texWidth, int texHeight) {
        // Every rendering hook hands this activity to RenderHelper as the key, so apply, resize,
        // release and reset all act on the same render state.
        return RenderHelper.apply(this, texId, texWidth, texHeight);
    }

    @Override
    public void setSize(int width, int height) {
        RenderHelper.resize(this, width, height);
    }

    @Override
    public void pause() {
        RenderHelper.release(this);
    }

    @Override
    public void resume() {
        RenderHelper.reset(this);
    }
}
