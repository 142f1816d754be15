package com.talvefen.mvphelper.utils;

import android.app.Activity;

/**
 * What the base activities do on create, for a screen that doesn't extend them: the status bar.
 */
public class ActivityHelper {

    public static void init(Activity activity) {
        StatusBarUtils.setStatusBar(activity);
    }
}
