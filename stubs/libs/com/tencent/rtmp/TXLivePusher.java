// Stand-in for com.tencent.rtmp.TXLivePusher of the LiteAV push SDK, whose capture, encoder and RTMP
// client are native libraries no JVM loads. The camera preview shows a plain frame in the view, a push
// to a non-empty address succeeds (PUSH_EVT_PUSH_SUCC reaches the listener on the main thread), and the
// settings (beauty, mute, zoom, background music) are kept as state.
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;

public class TXLivePusher {

    public interface OnBGMNotify {
        void onBGMStart();

        void onBGMProgress(long progress, long duration);

        void onBGMComplete(int err);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final TXBeautyManager mBeautyManager = new TXBeautyManager();
    private TXLivePushConfig mConfig = new TXLivePushConfig();
    private ITXLivePushListener mListener;
    private OnBGMNotify mBGMNotify;
    private TXCloudVideoView mPreviewView;
    private String mPushUrl;
    private boolean mScreenCapture;
    private boolean mMute;
    private boolean mTorch;
    private boolean mPaused;
    private int mZoom = 1;
    private int mVideoQuality = TXLiveConstants.VIDEO_QUALITY_HIGH_DEFINITION;
    private float mBGMVolume = 1f, mMicVolume = 1f, mBGMPitch, mSpecialRatio = 0.5f, mExposure;
    private int mReverb, mVoiceChanger;
    private String mBGMPath, mMotionTmpl, mGreenScreenFile;
    private Bitmap mFilter;

    public TXLivePusher(Context context) {
    }

    public void setConfig(TXLivePushConfig config) {
        mConfig = config == null ? new TXLivePushConfig() : config;
    }

    public TXLivePushConfig getConfig() {
        return mConfig;
    }

    public void setPushListener(ITXLivePushListener listener) {
        mListener = listener;
    }

    public void startCameraPreview(TXCloudVideoView view) {
        mPreviewView = view;
        if (view != null) view.setRendering(true);
    }

    public void stopCameraPreview(boolean isNeedClearLastImg) {
        if (mPreviewView != null && isNeedClearLastImg) mPreviewView.setRendering(false);
        mPreviewView = null;
    }

    public void startScreenCapture() {
        mScreenCapture = true;
    }

    public void stopScreenCapture() {
        mScreenCapture = false;
    }

    /** @return 0 when the push starts, -1 for an empty address. */
    public int startPusher(String url) {
        if (TextUtils.isEmpty(url)) return -1;
        mPushUrl = url;
        mPaused = false;
        postEvent(TXLiveConstants.PUSH_EVT_CONNECT_SUCC);
        postEvent(TXLiveConstants.PUSH_EVT_PUSH_SUCC);
        return 0;
    }

    public void stopPusher() {
        mPushUrl = null;
    }

    public boolean isPushing() {
        return mPushUrl != null;
    }

    public void pausePusher() {
        mPaused = true;
    }

    public void resumePusher() {
        mPaused = false;
    }

    private void postEvent(final int event) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                ITXLivePushListener l = mListener;
                if (l != null && mPushUrl != null) l.onPushEvent(event, new Bundle());
            }
        });
    }

    /**
     * Only the quality is kept; adjustBitrate and adjustResolution are ignored here, unlike the
     * SDK, which uses them to let bitrate and resolution follow the network.
     */
    public void setVideoQuality(int quality, boolean adjustBitrate, boolean adjustResolution) {
        mVideoQuality = quality;
    }

    public boolean setBeautyFilter(int style, int beautyLevel, int whitenessLevel, int ruddinessLevel) {
        mBeautyManager.setBeautyStyle(style);
        mBeautyManager.setBeautyLevel(beautyLevel);
        mBeautyManager.setWhitenessLevel(whitenessLevel);
        mBeautyManager.setRuddyLevel(ruddinessLevel);
        return true;
    }

    public TXBeautyManager getBeautyManager() {
        return mBeautyManager;
    }

    public void setEyeScaleLevel(int level) {
        mBeautyManager.setEyeScaleLevel(level);
    }

    public void setFaceSlimLevel(int level) {
        mBeautyManager.setFaceSlimLevel(level);
    }

    public void setFaceVLevel(int level) {
        mBeautyManager.setFaceVLevel(level);
    }

    public void setFaceShortLevel(int level) {
        mBeautyManager.setFaceShortLevel(level);
    }

    public void setChinLevel(int level) {
        mBeautyManager.setChinLevel(level);
    }

    public void setNoseSlimLevel(int level) {
        mBeautyManager.setNoseSlimLevel(level);
    }

    public void setFilter(Bitmap image) {
        mFilter = image;
    }

    public void setSpecialRatio(float ratio) {
        mSpecialRatio = ratio;
    }

    public void setMotionTmpl(String path) {
        mMotionTmpl = path;
    }

    /** @return false when the file does not exist. */
    public boolean setGreenScreenFile(String path) {
        if (path != null && !new File(path).exists()) return false;
        mGreenScreenFile = path;
        return true;
    }

    public void switchCamera() {
        // This only flips the config flag, which turnOnFlashLight then reads, unlike the SDK,
        // which also switches the camera that captures the video.
        mConfig.frontCamera = !mConfig.frontCamera;
    }

    /** The front camera has no flash light. */
    public boolean turnOnFlashLight(boolean enable) {
        if (mConfig.frontCamera) return false;
        mTorch = enable;
        return true;
    }

    public void setMute(boolean mute) {
        mMute = mute;
    }

    public boolean setZoom(int value) {
        if (value < 1) return false;
        mZoom = value;
        return true;
    }

    public void setExposureCompensation(float value) {
        mExposure = value;
    }

    /** @return false when the music file does not exist. */
    public boolean playBGM(String path) {
        if (path == null || !new File(path).exists()) return false;
        mBGMPath = path;
        // onBGMStart is called at once from within playBGM, and onBGMProgress and onBGMComplete
        // never come in this stub, unlike the SDK, which reports progress and the end of the track
        // while the music plays.
        if (mBGMNotify != null) mBGMNotify.onBGMStart();
        return true;
    }

    public boolean stopBGM() {
        mBGMPath = null;
        return true;
    }

    /**
     * No music plays here, so pausing and resuming only report whether a music path is set, unlike
     * the SDK, which pauses and resumes the playing track.
     */
    public boolean pauseBGM() {
        return mBGMPath != null;
    }

    public boolean resumeBGM() {
        return mBGMPath != null;
    }

    /** No decoder here: the length of a file can't be read, 0 is answered as for an unreadable file. */
    public int getMusicDuration(String path) {
        return 0;
    }

    public boolean setBGMPosition(int position) {
        return mBGMPath != null && position >= 0;
    }

    public boolean setBGMVolume(float volume) {
        mBGMVolume = volume;
        return true;
    }

    public boolean setMicVolume(float volume) {
        mMicVolume = volume;
        return true;
    }

    public void setBGMNofify(OnBGMNotify notify) {
        mBGMNotify = notify;
    }

    public void setBGMPitch(float pitch) {
        mBGMPitch = pitch;
    }

    public boolean setReverb(int type) {
        mReverb = type;
        return true;
    }

    public boolean setVoiceChangerType(int type) {
        mVoiceChanger = type;
        return true;
    }
}
