package com.talvefen.mvphelper.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.UUID;

/**
 * Clipboard and device facts: copying text, screen size, version name, device brand/model, the install's
 * uuid (kept in the cache) and whether WeChat is installed.
 */
public class ClipboardUtil {

    public static void copy(Context context, CharSequence text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static void copyText(Context context, CharSequence text) {
        copy(context, text);
    }

    public static void copyToClipboard(Context context, CharSequence text) {
        copy(context, text);
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    /** A banner keeps the 2:1 shape across the screen's width. */
    public static int getBannerHeight(Context context) {
        return getScreenWidth(context) / 2;
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /** One id for this install, made once and kept in the cache under "uuid". */
    public static String getUuid(Context context) {
        String uuid = context.getSharedPreferences("ALL_CACHE_KEY", Context.MODE_PRIVATE).getString("uuid", "");
        if (uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString();
            context.getSharedPreferences("ALL_CACHE_KEY", Context.MODE_PRIVATE).edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }

    public static boolean isWxAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
