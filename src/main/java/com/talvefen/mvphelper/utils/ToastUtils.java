package com.talvefen.mvphelper.utils;

import android.content.Context;

/**
 * ToastUtil2 under another name; a warning is a toast too.
 */
public class ToastUtils {

    public static void show(Context context, CharSequence message) {
        ToastUtil2.show(context, message);
    }

    public static void showWarning(Context context, CharSequence message) {
        ToastUtil2.show(context, message);
    }
}
