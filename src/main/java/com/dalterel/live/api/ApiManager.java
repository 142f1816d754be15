/*
 * Builds one LiveApi proxy from the shared Retrofit instance on first access and hands it out
 * statically, plus fresh request parameter maps.
 */
package com.dalterel.live.api;

import com.talvefen.mvphelper.base.RetrofitManager;

import java.util.Map;
import java.util.TreeMap;

/**
 * 初始化api接口请求
 *
 */

public class ApiManager {

    private static ApiManager instance = null;
    public static LiveApi api = null;
    public static LiveApi getInstance() {
        if (instance == null) {
            instance = new ApiManager();
        }
        return api;
    }
    private ApiManager() {
        this.api = RetrofitManager.getInstance()
                .getRetrofit().create(LiveApi.class);
    }
    public static Map<String, String> newParams() {
        // TreeMap keeps keys in sorted string order.
        return new TreeMap<>();
    }
}
