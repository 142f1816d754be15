package com.talvefen.mvphelper.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's version code (ClipboardUtil gives the version name; VersionUtil, AppUtils and AppInfoUtil are
 * the same reads under other names).
 */
public class VersionUtils {

    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
