// Stand-in for com.tencent.liteav.beauty.TXBeautyManager of the LiteAV SDK, whose image filters are
// native libraries no JVM loads: keeps the beauty levels the pusher would apply.
package com.tencent.liteav.beauty;

/**
 * The levels are only stored here, unlike the SDK, which applies them to the camera image before
 * it is encoded.
 */
public class TXBeautyManager {
    private int mStyle, mBeauty, mWhiteness, mRuddy, mEyeScale, mFaceSlim, mFaceV, mFaceShort, mChin, mNoseSlim;

    public void setBeautyStyle(int style) {
        mStyle = style;
    }

    public void setBeautyLevel(int level) {
        mBeauty = level;
    }

    public void setWhitenessLevel(int level) {
        mWhiteness = level;
    }

    public void setRuddyLevel(int level) {
        mRuddy = level;
    }

    public void setEyeScaleLevel(int level) {
        mEyeScale = level;
    }

    public void setFaceSlimLevel(int level) {
        mFaceSlim = level;
    }

    public void setFaceVLevel(int level) {
        mFaceV = level;
    }

    public void setFaceShortLevel(int level) {
        mFaceShort = level;
    }

    public void setChinLevel(int level) {
        mChin = level;
    }

    public void setNoseSlimLevel(int level) {
        mNoseSlim = level;
    }

    public int getBeautyLevel() {
        return mBeauty;
    }

    public int getWhitenessLevel() {
        return mWhiteness;
    }

    public int getRuddyLevel() {
        return mRuddy;
    }
}
