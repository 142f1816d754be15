package com.talvefen.mvphelper.utils;

/**
 * CacheUtils' reads under another name.
 */
public class PreferencesUtils {

    public static String getString(String key) {
        return CacheUtils.getString(key);
    }
}
