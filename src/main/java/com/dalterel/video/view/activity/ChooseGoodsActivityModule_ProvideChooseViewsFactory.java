/*
 * Supplies the ChooseGoodsContacts.Views binding for Dagger by calling provideView on the
 * ChooseGoodsModule it holds. get, create and provideChooseViews all lead to that one call, and a
 * null result fails in Preconditions.checkNotNull with the non-@Nullable message.
 */
package com.dalterel.video.view.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseGoodsActivityModule_ProvideChooseViewsFactory implements Factory<ChooseGoodsContacts.Views> {
    private final ChooseGoodsModule module;

    public ChooseGoodsActivityModule_ProvideChooseViewsFactory(ChooseGoodsModule module){
        this.module = module;
    }

    public static ChooseGoodsActivityModule_ProvideChooseViewsFactory create(ChooseGoodsModule module){
        return new ChooseGoodsActivityModule_ProvideChooseViewsFactory(module);
    }
    public static ChooseGoodsContacts.Views provideChooseViews(ChooseGoodsModule module){
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }


    @Override
    public ChooseGoodsContacts.Views get() {
        return provideChooseViews(module);
    }
}
