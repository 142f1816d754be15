package com.talvefen.mvphelper.utils;

import android.util.Log;

/**
 * The app's debug log (tag "AppLog"): one value a call, written with String.valueOf. The code calls it
 * under several names; they all write the same line.
 */
public class AppLog {

    private static final String TAG = "AppLog";

    public static void log(Object value) {
        Log.d(TAG, String.valueOf(value));
    }

    public static void print(Object value) {
        log(value);
    }

    public static void debug(Object value) {
        log(value);
    }

    public static void info(Object value) {
        Log.i(TAG, String.valueOf(value));
    }

    public static void logJson(Object value) {
        log(value);
    }

    public static void printJson(Object value) {
        log(value);
    }

    public static void logMessage(Object value) {
        log(value);
    }

    public static void logObject(Object value) {
        log(value);
    }

    public static void logValue(Object value) {
        log(value);
    }
}
