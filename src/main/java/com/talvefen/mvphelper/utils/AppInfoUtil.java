package com.talvefen.mvphelper.utils;

import android.content.Context;

/**
 * The app's version name (ClipboardUtil's read under another name).
 */
public class AppInfoUtil {

    public static String getVersionName(Context context) {
        return ClipboardUtil.getVersionName(context);
    }
}
