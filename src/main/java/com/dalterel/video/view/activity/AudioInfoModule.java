/*
 * Keeps the view given to its constructor and hands back that same instance wherever
 * AudioInfoContract.View is needed.
 */
package com.dalterel.video.view.activity;

import dagger.Module;
import dagger.Provides;

@Module
public class AudioInfoModule {
    AudioInfoContract.View view;

    public AudioInfoModule(AudioInfoContract.View view) {
        this.view = view;
    }

    @Provides
    AudioInfoContract.View provideView() {
        return view;
    }
}
