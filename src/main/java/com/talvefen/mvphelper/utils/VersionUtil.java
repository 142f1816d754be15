package com.talvefen.mvphelper.utils;

import android.content.Context;

/**
 * The app's version name (ClipboardUtil's read under another name).
 */
public class VersionUtil {

    public static String getVersion(Context context) {
        return ClipboardUtil.getVersionName(context);
    }
}
