/*
 * Reads the video's metadata once in onCreate and hands it to showFrame, which asks MediaHelper
 * for a frame at a given time at the video's full width and height. Frames arrive in a callback
 * that is moved to the UI thread, where each one replaces both the preview and the cover field, so
 * confirm saves the last frame delivered. The first frame is requested at time 0, so a cover can
 * exist before the bar is touched.
 */
package com.dalterel.video.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import com.dalterel.video.R;
import com.dalterel.video.Utils.BitmapUtils;
import com.dalterel.video.VideoApp;
import com.dalterel.video.base.BaseActivity;
import com.dalterel.video.storage.UserSessionStore;

import javax.inject.Inject;

import video.movieous.engine.base.callback.SingleCallback;
import video.movieous.engine.media.util.MediaUtil;
import video.movieous.shortvideo.MediaHelper;

/**
 * Picks the cover of the video in the "path" extra: the bar chooses the moment, its frame is shown,
 * and confirming saves it and answers 1001 with the picture's path in "cover".
 */
public class CoverActivity extends BaseActivity {

    @Inject
    UserSessionStore storeHolder;

    private String videoPath;
    private ImageView coverView;
    private Bitmap cover;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cover);
        CoverComponentImpl.builder().appComponent(VideoApp.getComponent()).build().inject(this);
        videoPath = getIntent().getStringExtra("path");
        coverView = findViewById(R.id.iv_cover);
        MediaUtil.Metadata metadata = MediaHelper.getMediaInfo(videoPath);
        SeekBar seekBar = findViewById(R.id.seek_cover);
        // The bar's progress is used directly as the frame time, so its range matches
        // metadata.duration; Math.max keeps the max at 1 when the duration is 0, giving a bar of
        // 0..1 instead of an empty one.
        seekBar.setMax((int) Math.max(1, metadata.duration));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            // A frame is fetched only when the drag ends, not on each progress step, so there is
            // one extraction per seek.
            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                showFrame(bar.getProgress(), metadata);
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.bt_confirm).setOnClickListener(v -> confirm());
        showFrame(0, metadata);
    }

    private void showFrame(long timeMs, MediaUtil.Metadata metadata) {
        MediaHelper.extractFrames(Uri.parse(videoPath), timeMs, metadata.width, metadata.height,
                (SingleCallback<Bitmap, Long>) (bitmap, time) -> runOnUiThread(() -> {
                    cover = bitmap;
                    coverView.setImageBitmap(bitmap);
                }));
    }

    private void confirm() {
        // cover stays null until the first frame's callback has run; if saveBitmap gives no path,
        // the screen stays open with a toast.
        String path = BitmapUtils.saveBitmap(this, cover);
        if (path == null) {
            Toast.makeText(this, R.string.video_no_cover, Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(1001, new Intent().putExtra("cover", path));
        finish();
    }
}
