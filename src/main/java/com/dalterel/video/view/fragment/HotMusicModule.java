/*
 * Dagger module that supplies the HotMusicContract.View given to its constructor, so
 * HotMusicPresenter receives the fragment.
 */
package com.dalterel.video.view.fragment;

import dagger.Module;
import dagger.Provides;

@Module
public class HotMusicModule {

    HotMusicContract.View view;

    public HotMusicModule(HotMusicContract.View view) {
        this.view = view;
    }

    @Provides
    HotMusicContract.View provideView(){
        return view;
    }
}
