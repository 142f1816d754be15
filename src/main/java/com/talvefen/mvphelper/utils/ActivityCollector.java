/*
 * Tracks open activities in one static list and starts screens. Each start overload builds an
 * Intent, fills extras when given pairs, and ends in launch, which uses startActivityForResult
 * only for an Activity context with a requestCode of 0 or more. Closing goes through
 * removeActivity, and finishActivity(Class) and finishAll loop over a copy of the list.
 */
package com.talvefen.mvphelper.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities (the base activities add themselves in onCreate and remove themselves in
 * onDestroy) and starts screens: a Bundle travels as the "bundle" extra (read back with
 * getBundleExtra("bundle")), key/value pairs as plain extras.
 */
public class ActivityCollector {

    /**
     * Shared by every caller; it holds each activity until a remove or finish method drops it.
     */
    public static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        // contains uses Activity equality, which is identity, so adding the same instance twice
        // keeps one entry.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /** Takes the activity off the list and closes it (screens call it to close themselves, the base activities in onDestroy). */
    public static void removeActivity(Activity activity) {
        activities.remove(activity);
        // Skips finish when the activity is already finishing or is being destroyed for a
        // configuration change, so a recreation doesn't also close the screen.
        if (activity != null && !activity.isFinishing() && !activity.isChangingConfigurations()) {
            activity.finish();
        }
    }

    /** Finishes the activity and takes it off the list. */
    public static void finishActivity(Activity activity) {
        removeActivity(activity);
        // Covers the case removeActivity skipped, a configuration change, so the activity ends up
        // finishing anyway.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /** Finishes every open activity of that class. */
    public static void finishActivity(Class<?> cls) {
        // Loops over a copy because finishActivity removes entries from activities, and removing
        // from the list being iterated would throw ConcurrentModificationException; == matches the
        // exact class only, not subclasses.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) {
                finishActivity(activity);
            }
        }
    }

    public static void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Each onDestroy that follows calls removeActivity, which then finds nothing to remove and
        // an activity already finishing.
        activities.clear();
    }

    public static void startActivity(Context context, Class<?> cls) {
        launch(context, new Intent(context, cls), -1);
    }

    public static void startActivity(Context context, Class<?> cls, Bundle bundle) {
        launch(context, new Intent(context, cls).putExtra("bundle", bundle), -1);
    }

    public static void startActivity(Context context, Class<?> cls, int requestCode) {
        launch(context, new Intent(context, cls), requestCode);
    }

    public static void startActivity(Context context, Class<?> cls, Bundle bundle, int requestCode) {
        launch(context, new Intent(context, cls).putExtra("bundle", bundle), requestCode);
    }

    public static void startActivity(Context context, Class<?> cls, String key, Object value) {
        launch(context, extras(new Intent(context, cls), key, value), -1);
    }

    public static void startActivity(Context context, Class<?> cls, String key, Object value, int requestCode) {
        launch(context, extras(new Intent(context, cls), key, value), requestCode);
    }

    public static void startActivity(Context context, Class<?> cls, String key, Object value,
                                     String key2, Object value2) {
        launch(context, extras(new Intent(context, cls), key, value, key2, value2), -1);
    }

    /**
     * A negative requestCode still starts without a result, e.g. -1 goes to startActivity.
     */
    public static void startActivityForResult(Activity activity, Class<?> cls, int requestCode) {
        startActivity(activity, cls, requestCode);
    }

    public static void startActivityForResult(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        startActivity(activity, cls, bundle, requestCode);
    }

    public static void startActivityForResult(Activity activity, Class<?> cls, String key, Object value, int requestCode) {
        startActivity(activity, cls, key, value, requestCode);
    }

    private static Intent extras(Intent intent, Object... pairs) {
        // Works through the values two at a time; with an odd count the trailing key is dropped,
        // e.g. 5 items give two extras.
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            String key = (String) pairs[i];
            Object value = pairs[i + 1];
            // Bundle is tested before Parcelable because a Bundle is also Parcelable. String is
            // kept out of the Serializable branch so it is stored as text, other types go in
            // through toString, and a null value becomes a null String extra.
            if (value instanceof Integer) intent.putExtra(key, (Integer) value);
            else if (value instanceof Long) intent.putExtra(key, (Long) value);
            else if (value instanceof Boolean) intent.putExtra(key, (Boolean) value);
            else if (value instanceof Double) intent.putExtra(key, (Double) value);
            else if (value instanceof Float) intent.putExtra(key, (Float) value);
            else if (value instanceof Bundle) intent.putExtra(key, (Bundle) value);
            else if (value instanceof Parcelable) intent.putExtra(key, (Parcelable) value);
            else if (value instanceof Serializable && !(value instanceof String)) intent.putExtra(key, (Serializable) value);
            else intent.putExtra(key, value == null ? null : value.toString());
        }
        return intent;
    }

    private static void launch(Context context, Intent intent, int requestCode) {
        if (context instanceof Activity) {
            if (requestCode >= 0) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                context.startActivity(intent);
            }
        } else {
            // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, and
            // requestCode is ignored here, e.g. an application context with code 3 starts without
            // a result.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
