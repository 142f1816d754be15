package com.dalterel.shop.module.self.view;

/**
 * onSuccess tells the screen that its request went through.
 */
public interface BaseCallback {
    void onSuccess();
}
