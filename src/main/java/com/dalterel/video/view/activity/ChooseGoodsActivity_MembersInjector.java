/*
 * Fills the activity's @Inject fields for Dagger. injectMembers takes one value from each provider
 * and writes them in order: first the storeHolder declared in BaseActivity, then the activity's
 * own storeHolder, then presenter. The static inject methods each assign a single field directly,
 * and each one is tagged with that field's signature.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.base.BaseActivity_MembersInjector;
import com.dalterel.video.storage.UserSessionStore;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ChooseGoodsActivity_MembersInjector implements MembersInjector<ChooseGoodsActivity> {
    private final Provider<UserSessionStore> storeHolderProvider;
    /**
     * Feeds the activity's own storeHolder field, while storeHolderProvider feeds the one in
     * BaseActivity; the two fields get whatever each provider returns.
     */
    private final Provider<UserSessionStore> storeHolderProvider2;
    private final Provider<ChooseGoodsPresenter> presenterProvider;


    public ChooseGoodsActivity_MembersInjector(Provider<UserSessionStore> storeHolderProvider, Provider<UserSessionStore> storeHolderProvider2, Provider<ChooseGoodsPresenter> presenterProvider) {
        this.storeHolderProvider = storeHolderProvider;
        this.storeHolderProvider2 = storeHolderProvider2;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ChooseGoodsActivity> create(Provider<UserSessionStore> storeHolderProvider, Provider<UserSessionStore> storeHolderProvider2, Provider<ChooseGoodsPresenter> presenterProvider){
        return new ChooseGoodsActivity_MembersInjector(storeHolderProvider,storeHolderProvider2,presenterProvider);
    }

    @InjectedFieldSignature("com.dalterel.video.view.activity.ChooseGoodsActivity.storeHolder")
    public static void injectStoreHolder(ChooseGoodsActivity instance, UserSessionStore storeHolder){
        instance.storeHolder = storeHolder;
    }

    @InjectedFieldSignature("com.dalterel.video.view.activity.ChooseGoodsActivity.presenter")
    public static void injectPresenter(ChooseGoodsActivity instance, ChooseGoodsPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * storeHolder and presenter have package access in ChooseGoodsActivity, so this class must
     * stay in the same package to assign them.
     */
    @Override
    public void injectMembers(ChooseGoodsActivity instance) {
        BaseActivity_MembersInjector.injectStoreHolder(instance, storeHolderProvider.get());
        injectStoreHolder(instance,storeHolderProvider2.get());
        injectPresenter(instance,presenterProvider.get());
    }
}
