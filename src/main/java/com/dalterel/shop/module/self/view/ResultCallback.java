/*
 * A single success method that receives its result as a string.
 */
package com.dalterel.shop.module.self.view;

public interface ResultCallback {

    void onSuccess(String result);
}
