/*
 * Static holder for the Application and the Dagger AppComponent, filled by MyApplication.onCreate
 * or VideoHelper.initialize. Both getters return null until the matching setter has run, and a
 * later set overwrites the earlier value.
 */
package com.dalterel.video;

import android.app.Application;

import com.dalterel.video.dagger.AppComponent;

public class VideoApp {

    private static Application application;
    private static AppComponent appComponent;

    public static void setApplication(Application application) {
        VideoApp.application = application;
    }

    public static Application getApplication() {
        return application;
    }

    public static AppComponent getComponent() {
        return appComponent;
    }

    public static void setComponent(AppComponent component) {
        VideoApp.appComponent = component;
    }
}
