package com.dalterel.video.base;

import com.dalterel.video.storage.UserSessionStore;

/**
 * Dagger's member injection of {@link BaseActivity} (generated code, written out): sets the
 * session store.
 */
public final class BaseActivity_MembersInjector {

    public static void injectStoreHolder(BaseActivity instance, UserSessionStore storeHolder) {
        instance.storeHolder = storeHolder;
    }
}
