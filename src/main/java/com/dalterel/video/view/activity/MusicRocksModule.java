/*
 * Dagger module whose single provider returns the MusicRocksContacts.Views passed to its
 * constructor, the same instance each time.
 */
package com.dalterel.video.view.activity;

import dagger.Module;
import dagger.Provides;

@Module
public class MusicRocksModule {

    private MusicRocksContacts.Views view;

    public MusicRocksModule(MusicRocksContacts.Views view) {
        this.view = view;
    }

    @Provides
    public MusicRocksContacts.Views provideView() {
        return view;
    }

}
