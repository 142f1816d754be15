package com.talvefen.mvphelper.utils;

import java.util.Map;

/**
 * The first key that maps to the value, or null.
 */
public class MapUtils {

    public static <K, V> K getKeyByValue(Map<K, V> map, V value) {
        for (Map.Entry<K, V> entry : map.entrySet()) {
            if (value == null ? entry.getValue() == null : value.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }
}
