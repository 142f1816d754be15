/*
 * Holds the view passed to its constructor and provides that same instance wherever
 * VideoClassifyContract.View is requested.
 */
package com.dalterel.video.view.activity;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoClassifyModule {
    VideoClassifyContract.View view;

    public VideoClassifyModule(VideoClassifyContract.View view) {
        this.view = view;
    }

    @Provides
    VideoClassifyContract.View provideView(){
        return view;
    }
}
