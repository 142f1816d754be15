package com.talvefen.mvphelper.utils;

import android.content.Context;

/**
 * Run by CacheUtils.init: hands the application context to the helpers that read it.
 */
public class AppInitializer {

    public static void init(Context context) {
        ContextHolder.init(context);
    }
}
