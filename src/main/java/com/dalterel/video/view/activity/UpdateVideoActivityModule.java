/*
 * Supplies Dagger with the views object passed to the constructor. The field is never reassigned
 * here, so every provideViews() call returns that one instance.
 */
package com.dalterel.video.view.activity;

import dagger.Module;
import dagger.Provides;

@Module
public class UpdateVideoActivityModule {
    private UpdateVideoActivityContacts.Views views;

    public UpdateVideoActivityModule(UpdateVideoActivityContacts.Views views) {
        this.views = views;
    }

    @Provides
    public UpdateVideoActivityContacts.Views provideViews() {
        return views;
    }
}
