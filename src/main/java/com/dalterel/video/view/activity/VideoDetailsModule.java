/*
 * Dagger module that returns the VideoDetailsContract.View given to its constructor wherever that
 * view type is injected.
 */
package com.dalterel.video.view.activity;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoDetailsModule {
    VideoDetailsContract.View view;

    public VideoDetailsModule(VideoDetailsContract.View view) {
        this.view = view;
    }

    @Provides
    VideoDetailsContract.View provideView() {
        return view;
    }
}
