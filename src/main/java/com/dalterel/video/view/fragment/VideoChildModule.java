/*
 * Dagger module that supplies the fragment passed in wherever a VideoChildContract.View is needed,
 * such as VideoChildPresenter.
 */
package com.dalterel.video.view.fragment;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoChildModule {

    VideoChildContract.View view;

    public VideoChildModule(VideoChildContract.View view) {
        this.view = view;
    }

    @Provides
    VideoChildContract.View provideView() {
        return view;
    }
}
