/*
 * Supplies the one Application passed to the constructor under three types (Application,
 * MyApplication and Context) and builds the user session store from it.
 */
package com.dalterel.video.dagger;

import android.app.Application;
import android.content.Context;

import com.dalterel.video.MyApplication;
import com.dalterel.video.storage.UserSessionStore;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ApplicationModule {

    Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return application;
    }

    @Provides
    @Singleton
    MyApplication provideMyApplication() {
        // The cast throws ClassCastException when this binding is requested if the module was
        // built with any other Application subclass.
        return (MyApplication) application;
    }


    @Provides
    @Singleton
    Context provideContext() {
        return application;
    }


    @Provides
    @Singleton
    UserSessionStore provideStoreHolder() {
        return new UserSessionStore(application);
    }

}
