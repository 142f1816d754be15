package com.dalterel.shop.utils;

import android.app.Activity;

import com.talvefen.mvphelper.utils.ActivityCollector;

/**
 * ActivityCollector's list of open screens under another name.
 */
public class ActivityStack {

    public static void remove(Activity activity) {
        ActivityCollector.removeActivity(activity);
    }
}
