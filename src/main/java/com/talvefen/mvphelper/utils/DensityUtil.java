package com.talvefen.mvphelper.utils;

import android.content.res.Resources;

/**
 * dp/sp to pixels with the screen's density. DensityUtils, DimenUtils and DisplayUtils are the same helper
 * under other names.
 */
public class DensityUtil {

    public static int dp2px(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp(int dp) {
        return dp2px(dp);
    }

    public static int dpToPx(int dp) {
        return dp2px(dp);
    }

    public static int toPx(int dp) {
        return dp2px(dp);
    }

    public static float sp2px(int sp) {
        return sp * Resources.getSystem().getDisplayMetrics().scaledDensity;
    }
}
