// Stand-in for com.tencent.rtmp.TXLivePlayer of the LiteAV play SDK, whose decoder and stream client are
// native libraries no JVM loads: playing a non-empty address shows a plain frame in the player view and
// reports PLAY_EVT_PLAY_BEGIN to the listener on the main thread.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private TXLivePlayConfig mConfig = new TXLivePlayConfig();
    private ITXLivePlayListener mListener;
    private TXCloudVideoView mView;
    private String mUrl;
    private boolean mPaused;
    private int mRenderMode = TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION;

    public TXLivePlayer(Context context) {
    }

    public void setConfig(TXLivePlayConfig config) {
        mConfig = config;
    }

    public void setRenderMode(int mode) {
        mRenderMode = mode;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        mListener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
        if (mView != null && view != mView) mView.setRendering(false);
        mView = view;
        if (view != null && mUrl != null) view.setRendering(true);
    }

    /** @return 0 when play starts, -1 for an empty address. */
    public int startPlay(String url, int type) {
        if (TextUtils.isEmpty(url)) return -1;
        mUrl = url;
        mPaused = false;
        if (mView != null) mView.setRendering(true);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                ITXLivePlayListener l = mListener;
                if (l != null && mUrl != null) {
                    l.onPlayEvent(TXLiveConstants.PLAY_EVT_CONNECT_SUCC, new Bundle());
                    l.onPlayEvent(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle());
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

    public void pause() {
        mPaused = true;
    }

    public void resume() {
        mPaused = false;
    }
}
