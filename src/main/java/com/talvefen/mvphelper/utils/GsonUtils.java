package com.talvefen.mvphelper.utils;

/**
 * JsonUtils under another name.
 */
public class GsonUtils {

    public static <T> T fromJson(String json, Class<T> type) {
        return JsonUtils.fromJson(json, type);
    }
}
