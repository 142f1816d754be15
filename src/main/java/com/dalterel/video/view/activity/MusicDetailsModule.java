/*
 * Holds the view given to its constructor and supplies that same instance wherever
 * MusicDieatisContacts.Views is requested for injection.
 */
package com.dalterel.video.view.activity;

import dagger.Module;
import dagger.Provides;

@Module
public class MusicDetailsModule {
    private MusicDieatisContacts.Views view;

    public MusicDetailsModule(MusicDieatisContacts.Views view) {
        this.view = view;
    }

    @Provides
    MusicDieatisContacts.Views provideView(){
        return view;
    }
}
