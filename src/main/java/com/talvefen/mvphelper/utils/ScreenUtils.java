package com.talvefen.mvphelper.utils;

import android.content.Context;

/**
 * Screen size in pixels (ClipboardUtil holds the same reads; ScreenUtil is this under another name).
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return ClipboardUtil.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return ClipboardUtil.getScreenHeight(context);
    }
}
