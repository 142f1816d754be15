/*
 * Dagger members injector for UpdateVideoActivity that fills fields instead of calling a
 * constructor. injectMembers first sets the BaseActivity field through
 * BaseActivity_MembersInjector, then this class's own storeHolder, then presenter. It holds two
 * UserSessionStore providers because the superclass and this subclass each declare an injected
 * field of that type. Whether both return the same instance depends on the providers passed to
 * create.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.base.BaseActivity_MembersInjector;
import com.dalterel.video.storage.UserSessionStore;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class UpdateVideoActivity_MembersInjector implements MembersInjector<UpdateVideoActivity> {
    private final Provider<UserSessionStore> storeHolderProvider;
    private final Provider<UserSessionStore> storeHolderProvider2;
    private final Provider<UpdateVideoPresenter> presenterProvider;

    public UpdateVideoActivity_MembersInjector(Provider<UserSessionStore> storeHolderProvider, Provider<UserSessionStore> storeHolderProvider2, Provider<UpdateVideoPresenter> presenterProvider) {
        this.storeHolderProvider = storeHolderProvider;
        this.storeHolderProvider2 = storeHolderProvider2;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UpdateVideoActivity> create(Provider<UserSessionStore> storeHolderProvider, Provider<UserSessionStore> storeHolderProvider2, Provider<UpdateVideoPresenter> presenterProvider) {
        return new UpdateVideoActivity_MembersInjector(storeHolderProvider, storeHolderProvider2, presenterProvider);
    }

    @Override
    public void injectMembers(UpdateVideoActivity instance) {
        BaseActivity_MembersInjector.injectStoreHolder(instance, storeHolderProvider.get());
        injectStoreHolder(instance, storeHolderProvider2.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * The static injectors assign the fields directly, which needs storeHolder and presenter in
     * the activity to be non-private and in the same package.
     */
    @InjectedFieldSignature("com.dalterel.video.view.activity.UpdateVideoActivity.storeHolder")
    public static void injectStoreHolder(UpdateVideoActivity instance, UserSessionStore storeHolder) {
        instance.storeHolder = storeHolder;
    }

    @InjectedFieldSignature("com.dalterel.video.view.activity.UpdateVideoActivity.presenter")
    public static void injectPresenter(UpdateVideoActivity instance, UpdateVideoPresenter presenter) {
        instance.presenter = presenter;
    }
}
