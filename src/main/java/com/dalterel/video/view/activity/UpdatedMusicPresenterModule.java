/*
 * Dagger module that holds the view given to its constructor and provides it as the
 * UpdatedMusicContract.View binding.
 */
package com.dalterel.video.view.activity;

import dagger.Module;
import dagger.Provides;

@Module
public class UpdatedMusicPresenterModule {
    UpdatedMusicContract.View view;

    public UpdatedMusicPresenterModule(UpdatedMusicContract.View view) {
        this.view = view;
    }

    @Provides
    UpdatedMusicContract.View provideView() {
        return view;
    }
}
