/*
 * Abstract multidex Application base whose only addition is a static IWXAPI slot shared app-wide.
 */
package com.talvefen.mvphelper.base;

import androidx.multidex.MultiDexApplication;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 描述 项目application基类
 */
public abstract class BaseApp extends MultiDexApplication {


    public static IWXAPI wxApi;

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
