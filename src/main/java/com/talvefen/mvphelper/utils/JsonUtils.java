/*
 * Converts objects to JSON and back through one shared Gson instance, created when the class
 * loads, so the null checks in both methods always pass.
 */
package com.talvefen.mvphelper.utils;

import com.google.gson.Gson;

public class JsonUtils {
    private static Gson gson = null;

    static {
        if (gson == null) {
            gson = new Gson();
        }
    }

    public static String toJson(Object object) {
        String string = null;
        if (gson != null) {
            string = gson.toJson(object);
        }
        return string;
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        T data = null;
        if (gson != null) {
            data = gson.fromJson(json, cls);
        }
        return data;
    }
}
