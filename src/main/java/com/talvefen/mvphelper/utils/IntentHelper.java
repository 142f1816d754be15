package com.talvefen.mvphelper.utils;

import android.content.Context;
import android.os.Bundle;

/**
 * ActivityCollector's starts under other names.
 */
public class IntentHelper {

    public static void startActivity(Context context, Class<?> cls, Bundle bundle) {
        ActivityCollector.startActivity(context, cls, bundle);
    }

    public static void jumpActivity(Context context, Class<?> cls) {
        ActivityCollector.startActivity(context, cls);
    }
}
