/*
 * Wraps one SharedPreferences file named ALL_CACHE_KEY to store and read strings, ints, longs and
 * booleans by key, and to remove or clear them. Every method uses the static context, so init must
 * run first or the calls throw NullPointerException. Writes go through apply(), which updates
 * memory at once and writes to disk in the background.
 */
package com.talvefen.mvphelper.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class CacheUtils {
    /**
     * Holds the application context rather than the one passed in, so an Activity given to init is
     * not kept alive by this static field.
     */
    private static Context context;


    public static void init(Context mContext) {
        context = mContext.getApplicationContext();
        // AppInitializer.init receives the original context, not the application context.
        AppInitializer.init(mContext);
    }


    /**
     * 存储String类型的sp
     *
     * @param key   key
     * @param value String值
     */
    public static void putString(String key, String value) {
        SharedPreferences sp = context.getSharedPreferences("ALL_CACHE_KEY", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(key, value);
        edit.apply();
    }


    /**
     * 获取long类型的缓存
     *
     * @param key
     * @return
     */
    public static long getLong(String key) {
        // A missing key yields -1, so a stored -1 cannot be told apart from an absent key.
        return context.getSharedPreferences("ALL_CACHE_KEY", Context.MODE_PRIVATE).getLong(key, -1);
    }

    /**
     * 获取string类型的缓存
     *
     * @param key
     * @return
     */
    public static String getString(String key) {
        // A missing key yields the empty string rather than null.
        return context.getSharedPreferences("ALL_CACHE_KEY", Context.MODE_PRIVATE).getString(key, "");
    }

    /**
     * 根据key删除sp
     *
     * @param key
     */
    public static void remove(String key) {
        context.getSharedPreferences("ALL_CACHE_KEY", Context.MODE_PRIVATE).edit().remove(key).apply();
    }

    /**
     * 存储int类型
     *
     * @param key
     * @param value
     */
    public static void putInt(String key, int value) {
        SharedPreferences sp = context.getSharedPreferences("ALL_CACHE_KEY", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt(key, value);
        edit.apply();
    }

    /**
     * 获取int类型的缓存
     *
     * @param key
     * @return
     */
    public static int getInt(String key) {
        // A missing key returns -1, as in getLong.
        return context.getSharedPreferences("ALL_CACHE_KEY", Context.MODE_PRIVATE).getInt(key, -1);
    }

    /**
     * 存储Long类型
     *
     * @param key
     * @param value
     */
    public static void putLong(String key, long value) {
        SharedPreferences sp = context.getSharedPreferences("ALL_CACHE_KEY", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putLong(key, value);
        edit.apply();
    }

    /**
     * 存储Bool类型
     *
     * @param key
     * @param value
     */
    public static void putBoolean(String key, boolean value) {
        SharedPreferences sp = context.getSharedPreferences("ALL_CACHE_KEY", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    /**
     * 获取Boolean类型的缓存
     *
     * @param key
     * @return
     */
    public static boolean getBoolean(String key) {
        // A missing key yields false. As with every getter here, reading a key stored under
        // another type throws ClassCastException.
        return context.getSharedPreferences("ALL_CACHE_KEY", Context.MODE_PRIVATE).getBoolean(key, false);
    }

    /**
     * 清除sp
     *
     * @param prefsName
     * @param key
     */
    public static void clearPrefs(String prefsName, String key) {
        // Unlike the other methods, this one targets any preferences file by name. A null key
        // clears that whole file; otherwise only that key is removed.
        SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if (key != null) {
            editor.remove(key);
        } else {
            editor.clear();
        }
        editor.apply();
    }

    /**
     * 清除所有的sp
     */
    public static void clearAll() {
        // Removes every key in ALL_CACHE_KEY and leaves other preference files untouched.
        SharedPreferences sp = context.getSharedPreferences("ALL_CACHE_KEY", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.apply();
    }
}
