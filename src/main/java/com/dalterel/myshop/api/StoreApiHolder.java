/*
 * Lazily creates one Retrofit-backed StoreApi and hands it out. newQueryParams returns a TreeMap,
 * so parameters built with it iterate in key order.
 */
package com.dalterel.myshop.api;

import com.talvefen.mvphelper.base.RetrofitManager;

import java.util.Map;
import java.util.TreeMap;

public class StoreApiHolder {
    private static StoreApiHolder instance;
    public static StoreApi api;

    private StoreApiHolder() {
        // Stores the client in the static field, which getInstance then returns.
        api = RetrofitManager.getInstance().getRetrofit().create(StoreApi.class);
    }

    public static Map<String, String> newQueryParams() {
        return new TreeMap<>();
    }

    public static StoreApi getInstance() {
        if (null == instance) {
            instance = new StoreApiHolder();
        }
        return api;
    }
}
