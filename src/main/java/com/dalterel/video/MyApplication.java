/*
 * Application class that sets up the video module at process start. onCreate builds the Dagger
 * component and stores it, together with this application, in VideoApp. It then initializes the
 * short video and player SDKs, registers itself for activity lifecycle callbacks and configures
 * Fresco. Through those callbacks, each created activity is added to AppManager and each destroyed
 * one is passed to its finishActivity, which keeps that registry in step with the activity stack.
 */
package com.dalterel.video;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.talvefen.mvphelper.base.BaseApp;
import com.dalterel.video.Utils.AppManager;
import com.dalterel.video.dagger.ApiModule;
import com.dalterel.video.dagger.ApplicationModule;
import com.dalterel.video.dagger.DaggerAppComponent;
import com.dalterel.video.dagger.RetrofitModule;

import video.movieous.droid.player.PlayerEnv;
import video.movieous.shortvideo.ShortVideoEnv;

public class MyApplication extends BaseApp implements Application.ActivityLifecycleCallbacks {
    private AppManager appManager;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        VideoApp.setComponent(DaggerAppComponent.builder()//实例化Daager依赖注入工具类
                .setApiModule(new ApiModule())
                .setApplicationModule(new ApplicationModule(this))
                .setRetrofitModule(new RetrofitModule(""))
                .build());
        VideoApp.setApplication(this);
        // Must be set before init registers the lifecycle callbacks, since both used callbacks
        // dereference it.
        appManager = AppManager.getInstance();
        init();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        appManager.addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        appManager.finishActivity(activity);
    }

    private void init() {
        // 初始化短视频与播放器SDK
        ShortVideoEnv.init(this, "");
        PlayerEnv.init(this, "");
        // Only activities created after this call reach onActivityCreated, which is why
        // registration happens in Application.onCreate, before any activity starts.
        this.registerActivityLifecycleCallbacks(this);
        initImagePipeline();
    }

    private void initImagePipeline() {
        ImagePipelineConfig.Builder configBuilder = ImagePipelineConfig.newBuilder(this);
        configBuilder.setDownsampleEnabled(true);
        configBuilder.setResizeAndRotateEnabledForNetwork(true);
        // RGB_565 stores 2 bytes per pixel with no alpha, so a 1080 by 1920 bitmap takes 4,147,200
        // bytes instead of 8,294,400 in ARGB_8888.
        configBuilder.setBitmapsConfig(Bitmap.Config.RGB_565);
        Fresco.initialize(this, configBuilder.build());
    }
}
