/*
 * On the first getInstance call, builds ShopApi from the shared Retrofit instance and caches it in
 * the static api field; createParams returns a TreeMap, so fields iterate in sorted key order.
 */
package com.dalterel.shop.http;

import com.talvefen.mvphelper.base.RetrofitManager;

import java.util.Map;
import java.util.TreeMap;

public class ShopApiHolder {

    public static ShopApi api;

    private static ShopApiHolder instance;

    private ShopApiHolder() {
        api = RetrofitManager.getInstance().getRetrofit().create(ShopApi.class);
    }

    public static Map<String, String> createParams() {
        return new TreeMap<>();
    }

    public static ShopApi getInstance() {
        if (instance == null) {
            instance = new ShopApiHolder();
        }
        return api;
    }
}
