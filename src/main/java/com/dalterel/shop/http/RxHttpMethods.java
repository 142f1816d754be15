package com.dalterel.shop.http;

/**
 * ShopApiHolder under another name: the shop's API.
 */
public class RxHttpMethods {

    public static ShopApi getInstance() {
        return ShopApiHolder.getInstance();
    }
}
