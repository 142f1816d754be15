package com.dalterel.video.base;

import com.dalterel.video.storage.UserSessionStore;

/**
 * Dagger's member injection of {@link BaseFragment} (generated code, written out): sets the
 * session store.
 */
public final class BaseFragment_MembersInjector {

    public static void injectStoreHolder(BaseFragment instance, UserSessionStore storeHolder) {
        instance.storeHolder = storeHolder;
    }
}
