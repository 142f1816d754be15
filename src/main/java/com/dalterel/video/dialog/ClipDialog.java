/*
 * Shows a bottom-anchored, full-width dialog with a tile strip of a video and a range seek bar
 * over it, plus a confirm button. The constructor only stores the path and the two listeners.
 * onCreate looks up the views, sets up the window, attaches the listeners and then loads the video
 * through setVideoPath. Selection changes reach the caller's RangeSeekBarListener, and confirming
 * reaches its click listener.
 */
package com.dalterel.video.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dalterel.video.R;
import com.dalterel.video.customview.RangeSeekBar;
import com.dalterel.video.customview.RangeSeekBarListener;
import com.dalterel.video.customview.TileView;

import video.movieous.shortvideo.MediaHelper;

public class ClipDialog extends Dialog {


    private RangeSeekBar timeLineBar;
    private TileView timeLineView;
    private RangeSeekBarListener listener;
    private String videoPath;
    private View.OnClickListener clickListener;

    public ClipDialog(@NonNull Context context, String path, RangeSeekBarListener seekBarListener, View.OnClickListener onClickListener) {
        super(context);
        videoPath = path;
        listener = seekBarListener;
        clickListener = onClickListener;

    }

    /**
     * Only usable once onCreate has run, since timeLineView is assigned there; the tile view gets
     * the path together with the duration read from the media info.
     */
    public void setVideoPath(String path) {
        videoPath = path;
        timeLineView.setSource(videoPath, MediaHelper.getMediaInfo(videoPath).duration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_jiequ_layout);
        timeLineView = findViewById(R.id.timeLineView);
        timeLineBar = findViewById(R.id.timeLineBar);
        // 将窗口布局置于底部
        Window window = getWindow();

        window.setGravity(Gravity.BOTTOM);
        // 设置窗口的高度和宽度
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; //高度
        window.setAttributes(lp);
        // Without the dim flag the content behind stays fully visible while the range is chosen.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setBackgroundDrawable(null);//去除dialog底部空白
        timeLineBar.setRangeSeekBarListener(listener);
        findViewById(R.id.bt_confirm).setOnClickListener(clickListener);
        setVideoPath(videoPath);
    }
}
