/*
 * Dagger factory that builds a new UpdateVideoPresenter on every get call. It pulls the session
 * store, view contract, API stub and goods upload service from their providers at that moment.
 * create only stores the providers, so nothing is resolved until get runs. newInstance is the
 * plain constructor call, and it is usable with ready-made instances instead of providers.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.api.ApiStub;
import com.dalterel.video.api.GoodsUploadService;
import com.dalterel.video.storage.UserSessionStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateVideoActivityPresenter_Factory implements Factory<UpdateVideoPresenter> {
    private final Provider<UserSessionStore> storeHolderProvider;
    private final Provider<UpdateVideoActivityContacts.Views> viewsProvider;
    private final Provider<ApiStub> apiProvider;
    /**
     * Provider for the GoodsUploadService dependency, passed as the presenter's fourth constructor
     * argument.
     */
    private final Provider<GoodsUploadService> chooseGoodsApiProvider;

    public UpdateVideoActivityPresenter_Factory(Provider<UserSessionStore> storeHolderProvider,
                                                Provider<UpdateVideoActivityContacts.Views> viewsProvider,
                                                Provider<ApiStub> apiProvider, Provider<GoodsUploadService> chooseGoodsApiProvider) {
        this.storeHolderProvider = storeHolderProvider;
        this.viewsProvider = viewsProvider;
        this.apiProvider = apiProvider;
        this.chooseGoodsApiProvider = chooseGoodsApiProvider;
    }

    public static UpdateVideoActivityPresenter_Factory create(Provider<UserSessionStore> storeHolderProvider,
                                                              Provider<UpdateVideoActivityContacts.Views> viewsProvider,
                                                              Provider<ApiStub> apiProvider, Provider<GoodsUploadService> chooseGoodsApiProvider) {
        return new UpdateVideoActivityPresenter_Factory(storeHolderProvider, viewsProvider, apiProvider, chooseGoodsApiProvider);
    }

    public static UpdateVideoPresenter newInstance(UserSessionStore userSessionStore, UpdateVideoActivityContacts.Views views, ApiStub apiStub, GoodsUploadService goodsUploadService) {
        return new UpdateVideoPresenter(userSessionStore, views, apiStub, goodsUploadService);
    }

    @Override
    public UpdateVideoPresenter get() {
        // No caching is done here: every get constructs a fresh presenter, so any sharing of
        // dependencies has to come from the providers themselves.
        return newInstance(
                storeHolderProvider.get(),
                viewsProvider.get(),
                apiProvider.get(),
                chooseGoodsApiProvider.get());
    }
}
