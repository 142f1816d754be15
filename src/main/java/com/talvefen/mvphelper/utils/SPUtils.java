/*
 * Forwards boolean and string reads to CacheUtils, returning whatever CacheUtils gives for the
 * key.
 */
package com.talvefen.mvphelper.utils;

/**
 * CacheUtils' reads under another name.
 */
public class SPUtils {

    public static boolean getBoolean(String key) {
        return CacheUtils.getBoolean(key);
    }

    public static String getString(String key) {
        return CacheUtils.getString(key);
    }
}
