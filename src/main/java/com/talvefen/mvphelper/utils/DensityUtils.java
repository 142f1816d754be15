package com.talvefen.mvphelper.utils;

/**
 * DensityUtil under another name.
 */
public class DensityUtils {

    public static int dp2px(int dp) {
        return DensityUtil.dp2px(dp);
    }
}
