/*
 * Records audio to an MP3 file through the RecordManager singleton, and a CountdownTimer shows and
 * reports the elapsed time while the user starts, pauses, resumes, confirms or discards a take.
 * The single record button cycles recordState. The confirm button, the delete button and the time
 * limit each set pendingAction and then call stop(). The result listener reads pendingAction once
 * the file is written and either opens AudioInfoActivity or deletes the file and resets the
 * display. The recorder exists only after the storage and audio permissions are granted. Both back
 * paths ask for confirmation and stop an active recording before closing.
 */
package com.dalterel.video.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.dalterel.video.R;
import com.dalterel.video.Utils.CountdownTimer;
import com.dalterel.video.Utils.ScreenUtils;
import com.dalterel.video.VideoApp;
import com.dalterel.video.base.BaseActivity;
import com.dalterel.video.customview.VoiceLineView;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.File;
import java.util.List;

public class AudioRecorderActivity extends BaseActivity {

    View viewStatusBar;
    ImageView ivBack;
    TextView tvTitle;
    TextView tvRight;
    ConstraintLayout containerTitle;
    TextView tvRecorderTime;
    VoiceLineView voiceLine;
    ImageView ivStartRecorder;
    ImageView ivAudioDel;
    ImageView ivAudioOk;
    private TextView tvRecordingState;
    /**
     * Stays null until startRecording runs after permissions are granted; the record button treats
     * null as a cue to run the permission check again instead of recording.
     */
    private RecordManager recorder;

    /**
     * Elapsed milliseconds last reported by the timer listener. It is checked against the
     * 10-second minimum and sent to the info page as audio_time.
     */
    private long recordDuration;

    // 0: not started, 1: recording, -1: paused
    private int recordState = 0;

    /**
     * Writes the elapsed time into tvRecorderTime and reports it in milliseconds to the listener
     * set in initRecordTimer.
     */
    private CountdownTimer recordTimer;

    /**
     * Absolute path of the file most recently delivered by the result listener.
     */
    private String recordedFilePath;

    // what to do once the recorder has stopped: 2 open the info page, 3 delete the recording
    private int pendingAction;

    /**
     * Recording starts at once only if all three permissions are already held. Otherwise they are
     * requested, and recording starts only when every one is granted; a partial grant or a denial
     * leaves recorder null.
     */
    private void checkPermissions() {
        if (XXPermissions.isHasPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")) {
            startRecording();

        } else {
            XXPermissions.with(this)
                    .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"
                    ).request(new OnPermission() {
                @Override
                public void hasPermission(List<String> granted, boolean all) {
                    if (all) {
                        startRecording();

                    }
                }

                @Override
                public void noPermission(List<String> denied, boolean quick) {

                }

            });
        }
    }

    /**
     * Initialises the shared recorder with the application context, selects MP3 output, applies
     * the sample rate and then the encoding setting, and registers the listeners through which the
     * results of stop() and volume samples arrive.
     */
    private void startRecording() {
        recorder = RecordManager.getInstance();
        recorder.init(VideoApp.getApplication(), true);
        recorder.changeFormat(RecordConfig.RecordFormat.MP3);
        RecordConfig config = recorder.getRecordConfig();
        config.setSampleRate(16000);
        recorder.changeRecordConfig(config);
        config = recorder.getRecordConfig();
        config.setEncodingConfig(3);
        recorder.changeRecordConfig(config);
        recorder.setRecordStateListener(new RecordStateListener() {
            @Override
            public void onStateChange(RecordHelper.RecordState recordState) {

                Log.i("Audio=====State", recordState.name());
            }

            @Override
            public void onError(String s) {

            }
        });
        // Runs after stop() once the file is complete. It pauses the timer and acts on
        // pendingAction; any other value, such as 0 when only the back dialog stopped the
        // recorder, just stores the path.
        recorder.setRecordResultListener(file -> {
            Log.i("Audio=====Result", "文件转换完成====" + file.getAbsolutePath());
            recordedFilePath = file.getAbsolutePath();
            recordTimer.pause();

            switch (pendingAction) {
                case 2:
                    // Hands the file path and the duration in milliseconds to the info page, then
                    // closes this page.
                    startActivity(new Intent(this, AudioInfoActivity
                            .class)
                            .putExtra("type", "recorder")
                            .putExtra("fileName", recordedFilePath)
                            .putExtra("audio_time", recordDuration));
                    finish();
                    break;
                case 3:
                    // Returning to state 0 makes the next tap on the record button reset the timer
                    // and begin a fresh take.
                    recordState = 0;
                    tvRecorderTime.setText("00:00");
                    tvRecordingState.setText("开始录制");
                    deleteRecordedFile(recordedFilePath);
                    break;
            }


        });
        // Each volume sample refreshes the line view with the new level.
        recorder.setRecordSoundSizeListener(db -> {
            Log.i("Audio=====SoundSize", String.valueOf(db));
            voiceLine.refresh();
            voiceLine.setVolume(db);
        });


    }


    /**
     * Sizes the placeholder view to the status bar height so the content sits below the
     * transparent status bar, then wires the three recording buttons.
     */
    private void initView() {
        int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        viewStatusBar.setLayoutParams(params);

        ImmersionBar.with(this)
                .transparentStatusBar()
                .keyboardEnable(false)
                .statusBarDarkFont(false)

                .init();

        // Transitions are 0 to 1 (start), 1 to -1 (pause, timer stopped) and -1 to 1 (resume,
        // timer continues). The timer is reset only on a fresh start, so a pause does not lose the
        // count.
        ivStartRecorder.setOnClickListener(v -> {
            switch (recordState) {
                case 0:
                    if (recorder == null) {
                        checkPermissions();
                        break;
                    }
                    recordTimer.reset();
                    recorder.start();
                    recordState = 1;
                    tvRecordingState.setText("正在录制");
                    recordTimer.start();

                    break;

                case 1:
                    recorder.pause();
                    recordState = -1;
                    tvRecordingState.setText("已暂停");
                    recordTimer.stop();
                    break;
                case -1:
                    recorder.resume();
                    recordState = 1;
                    tvRecordingState.setText("正在录制");
                    recordTimer.start();

                    break;
            }

        });


        ivAudioOk.setOnClickListener(v -> {
            // 10 * 1000 is 10000 ms. For example, 9500 ms only shows the too-short toast and keeps
            // recording, while 10000 ms or more stops and leads to the info page.
            if (recordDuration < 10 * 1000) {
                Toast.makeText(this, "录制时长过短", Toast.LENGTH_SHORT).show();

                return;
            }
            // Set before stop() so the result callback finds the action it must take.
            pendingAction = 2;
            recorder.stop();
        });
        // Discarding is allowed only while paused. State -1 stops with action 3 so that the result
        // listener deletes the file; states 0 and 1 only show a hint.
        ivAudioDel.setOnClickListener(v -> {
            switch (recordState) {
                case -1:
                    pendingAction = 3;
                    recorder.stop();
                    break;
                case 0:
                    Toast.makeText(this, "请先录制音乐", Toast.LENGTH_SHORT).show();
                    break;
                case 1:
                    Toast.makeText(this, "音乐正在录制，请先暂停", Toast.LENGTH_SHORT).show();
                    break;
            }


        });

    }

    /**
     * Each tick stores the elapsed time. At 2 * 60 * 1000 = 120000 ms it stops with action 2, so a
     * two-minute take goes straight to the info page as if confirmed.
     */
    private void initRecordTimer() {
        recordTimer = new CountdownTimer(tvRecorderTime);
        recordTimer.setListener(millis -> {
            this.recordDuration = millis;
            if (millis >= 2 * 60 * 1000) {
                pendingAction = 2;
                recorder.stop();
                Toast.makeText(this, "已达最大录制时长", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Binds the views first, because checkPermissions, initView and initRecordTimer all use them;
     * the recorder may already be configured here when the permissions were granted earlier.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_recorder_layout);
        voiceLine = findViewById(R.id.voice_line);
        viewStatusBar = findViewById(R.id.view_status_bar);
        ivBack = findViewById(R.id.iv_back);
        // Offers the same confirm-to-leave dialog as the hardware back key in onKeyDown.
        ivBack.setOnClickListener(view -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("正在录音，确认退出？");
            builder.setNegativeButton("取消", (dialog, which) -> {
            });
            builder.setPositiveButton("确认", (dialog, which) -> {
                if (recorder != null) {
                    // stop() is called only while the recorder reports RECORDING or PAUSE; in every
                    // case the dialog then closes the page.
                    if (recorder.getState() == RecordHelper.RecordState.RECORDING
                            || recorder.getState() == RecordHelper.RecordState.PAUSE) {
                        recorder.stop();
                    }
                }

                finish();
            });
            builder.show();
        });
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        containerTitle = findViewById(R.id.container_title);
        tvRecorderTime = findViewById(R.id.tv_recorder_time);
        ivStartRecorder = findViewById(R.id.iv_start_recorder);
        ivAudioDel = findViewById(R.id.iv_audio_del);
        ivAudioOk = findViewById(R.id.iv_audio_ok);
        tvRecordingState = findViewById(R.id.tv_recording_up);

        checkPermissions();
        initView();
        initRecordTimer();
    }

    /**
     * Consumes the back key by returning true and shows the confirmation instead of closing at
     * once; every other key gets default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("正在录音，确认退出？");
            builder.setNegativeButton("取消", (dialog, which) -> {
            });
            builder.setPositiveButton("确认", (dialog, which) -> {
                if (recorder != null) {
                    if (recorder.getState() == RecordHelper.RecordState.RECORDING
                            || recorder.getState() == RecordHelper.RecordState.PAUSE) {
                        // stop() is called only when the recorder is recording or paused, so an
                        // idle recorder is not asked to stop.
                        recorder.stop();
                    }
                }

                finish();
            });
            builder.show();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Deletes the file at the given path and shows a toast only when the file exists; a missing
     * path does nothing.
     */
    private void deleteRecordedFile(String fileName) {
        File file = new File(fileName);
        if (file.exists()) {
            file.delete();
            Toast.makeText(this, "录音已全部删除", Toast.LENGTH_LONG).show();
        }
    }
}
