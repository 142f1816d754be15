package com.talvefen.mvphelper.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts. ToastUtil and ToastUtils are the same helper under other names.
 */
public class ToastUtil2 {

    public static void show(Context context, CharSequence message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, CharSequence message) {
        show(context, message);
    }
}
