/*
 * Dagger module that hands out the view instance passed to its constructor wherever the contract's
 * View is needed.
 */
package com.dalterel.video.view.fragment;

import dagger.Module;
import dagger.Provides;

@Module
public class CollectionMusicViewModule {

    CollectionMusicContract.View view;

    public CollectionMusicViewModule(CollectionMusicContract.View view) {
        this.view = view;
    }

    @Provides
    CollectionMusicContract.View provideView() {
        return this.view;
    }
}
