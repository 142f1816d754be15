package com.talvefen.mvphelper.utils;

/**
 * CacheUtils' reads under another name.
 */
public class PreferenceUtils {

    public static boolean getBoolean(String key) {
        return CacheUtils.getBoolean(key);
    }
}
