/*
 * Both methods pass the context and message straight to ToastUtil2.show, which shows a short
 * toast.
 */
package com.talvefen.mvphelper.utils;

import android.content.Context;

/**
 * ToastUtil2 under another name.
 */
public class ToastUtil {

    public static void show(Context context, CharSequence message) {
        ToastUtil2.show(context, message);
    }

    public static void showToast(Context context, CharSequence message) {
        ToastUtil2.show(context, message);
    }
}
