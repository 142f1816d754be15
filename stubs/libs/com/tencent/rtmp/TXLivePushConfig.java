// Stand-in for com.tencent.rtmp.TXLivePushConfig of the LiteAV push SDK (native libraries no JVM loads):
// holds the push settings that TXLivePusher reads.
package com.tencent.rtmp;

import android.graphics.Bitmap;

public class TXLivePushConfig {
    boolean frontCamera = true;
    boolean screenCaptureAutoRotate;
    int pauseFlag = TXLiveConstants.PAUSE_FLAG_PAUSE_VIDEO;
    boolean touchFocus = true;
    Bitmap pauseImg;
    Bitmap watermark;
    float watermarkX, watermarkY, watermarkWidth;

    public void setFrontCamera(boolean front) {
        frontCamera = front;
    }

    public void enableScreenCaptureAutoRotate(boolean enable) {
        screenCaptureAutoRotate = enable;
    }

    public void setPauseFlag(int flag) {
        pauseFlag = flag;
    }

    public void setTouchFocus(boolean touchFocus) {
        this.touchFocus = touchFocus;
    }

    public void setPauseImg(Bitmap bitmap) {
        pauseImg = bitmap;
    }

    /**
     * The watermark is only stored here, unlike the SDK, which draws it into the pushed video.
     */
    public void setWatermark(Bitmap bitmap, float x, float y, float width) {
        watermark = bitmap;
        watermarkX = x;
        watermarkY = y;
        watermarkWidth = width;
    }
}
