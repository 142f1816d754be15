package com.dalterel.video.Utils;

import android.app.Activity;

import java.util.Stack;

/**
 * The open activities of the video app, in the order they were created.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final Stack<Activity> activities = new Stack<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /** Forgets the activity, finishing it if it is still open. */
    public void finishActivity(Activity activity) {
        if (activity != null && activities.remove(activity) && !activity.isFinishing()) {
            activity.finish();
        }
    }

    public Activity currentActivity() {
        return activities.isEmpty() ? null : activities.lastElement();
    }
}
