/*
 * Builds a new ChooseGoodsPresenter each time get is called, pulling the session store, the
 * GoodsUploadService and the view from their providers. Providers are held instead of values, so
 * nothing is resolved until get runs. newInstance lets a caller that already holds the three
 * objects build the presenter directly.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.api.GoodsUploadService;
import com.dalterel.video.storage.UserSessionStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseGoodsActivityPresenter_Factory implements Factory<ChooseGoodsPresenter> {
    private final Provider<UserSessionStore> storeHolderProvider;
    private final Provider<GoodsUploadService> apiProvider;
    private final Provider<ChooseGoodsContacts.Views> viewsProvider;

    public ChooseGoodsActivityPresenter_Factory(Provider<UserSessionStore> storeHolderProvider, Provider<GoodsUploadService> apiProvider, Provider<ChooseGoodsContacts.Views> viewsProvider){
        this.storeHolderProvider = storeHolderProvider;
        this.apiProvider = apiProvider;
        this.viewsProvider = viewsProvider;
    }

    public static ChooseGoodsActivityPresenter_Factory create(Provider<UserSessionStore> storeHolderProvider, Provider<GoodsUploadService> apiProvider, Provider<ChooseGoodsContacts.Views> viewsProvider){
        return new ChooseGoodsActivityPresenter_Factory(storeHolderProvider, apiProvider, viewsProvider);
    }

    /**
     * Argument order must match the ChooseGoodsPresenter constructor: store, api, then views.
     */
    public static ChooseGoodsPresenter newInstance(UserSessionStore storeHolder, GoodsUploadService api, ChooseGoodsContacts.Views views){
        return new ChooseGoodsPresenter(storeHolder, api, views);
    }

    @Override
    public ChooseGoodsPresenter get() {
        return newInstance(storeHolderProvider.get(), apiProvider.get(), viewsProvider.get());
    }
}
