/*
 * Hands the view given to the constructor to Dagger, so every injection through a component built
 * with this module receives that same view object.
 */
package com.dalterel.video.view.activity;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchMusicActivityModule {
    SearchMusicActivityContact.View view;

    public SearchMusicActivityModule(SearchMusicActivityContact.View view) {
        this.view = view;
    }

    @Provides
    SearchMusicActivityContact.View provideView() {
        return view;
    }
}
