// Stand-in for com.tencent.rtmp.TXVodPlayer of the LiteAV play SDK, whose decoder is a native library no
// JVM loads: playing a non-empty address shows a plain frame in the view and reports
// PLAY_EVT_PLAY_BEGIN and PLAY_EVT_RCV_FIRST_I_FRAME to the listener on the main thread.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private TXVodPlayConfig mConfig;
    private ITXVodPlayListener mListener;
    private TXCloudVideoView mView;
    private String mUrl;
    private boolean mAutoPlay = true;
    private boolean mPaused;
    private int mRenderMode, mRotation, mPosition;

    public TXVodPlayer(Context context) {
    }

    public void setConfig(TXVodPlayConfig config) {
        mConfig = config;
    }

    public void setPlayerView(TXCloudVideoView view) {
        mView = view;
    }

    public void setRenderMode(int mode) {
        mRenderMode = mode;
    }

    public void setRenderRotation(int rotation) {
        mRotation = rotation;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        mListener = listener;
    }

    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
    }

    /** @return 0 when play starts, -1 for an empty address. */
    public int startPlay(String url) {
        if (TextUtils.isEmpty(url)) return -1;
        mUrl = url;
        mPosition = 0;
        mPaused = !mAutoPlay;
        if (mView != null) mView.setRendering(true);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                ITXVodPlayListener l = mListener;
                if (l != null && mUrl != null) {
                    l.onPlayEvent(TXVodPlayer.this, TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle());
                    l.onPlayEvent(TXVodPlayer.this, TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME, new Bundle());
                }
            }
        });
        return 0;
    }

    public int stopPlay(boolean isNeedClearLastImg) {
        mUrl = null;
        if (mView != null && isNeedClearLastImg) mView.setRendering(false);
        return 0;
    }

    public boolean isPlaying() {
        return mUrl != null && !mPaused;
    }

    public void seek(int seconds) {
        if (seconds >= 0) mPosition = seconds;
    }

    public void pause() {
        mPaused = true;
    }

    public void resume() {
        mPaused = false;
    }
}
