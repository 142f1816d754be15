/*
 * Stand-in for the customer-service chat SDK (not served): its toast helper.
 */
package com.sobot.chat.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtil {

    /** Shows the text in a short toast; nothing for an empty text. */
    public static void showToast(Context context, String text) {
        if (context == null || TextUtils.isEmpty(text)) return;
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
