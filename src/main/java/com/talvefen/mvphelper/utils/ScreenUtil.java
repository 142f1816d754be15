/*
 * Forwards the screen-height read to ClipboardUtil and returns its pixel value unchanged.
 */
package com.talvefen.mvphelper.utils;

import android.content.Context;

/**
 * ScreenUtils under another name.
 */
public class ScreenUtil {

    public static int getScreenHeight(Context context) {
        return ClipboardUtil.getScreenHeight(context);
    }
}
