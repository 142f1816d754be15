package com.talvefen.mvphelper.utils;

/**
 * DensityUtil under another name.
 */
public class DisplayUtils {

    public static int dp2px(int dp) {
        return DensityUtil.dp2px(dp);
    }
}
