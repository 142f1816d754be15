/*
 * Holds the view passed to its constructor and provides that same instance whenever
 * ChooseGoodsContacts.Views is requested for injection.
 */
package com.dalterel.video.view.activity;

import dagger.Module;
import dagger.Provides;

@Module
public class ChooseGoodsModule {

    private ChooseGoodsContacts.Views view;

    public ChooseGoodsModule(ChooseGoodsContacts.Views view) {
        this.view = view;
    }

    @Provides
    public ChooseGoodsContacts.Views provideView() {
        return view;
    }
}
