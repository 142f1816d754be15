/*
 * Holds the view given to its constructor and provides that same instance whenever
 * JubaoContacts.Views is needed for injection.
 */
package com.dalterel.video.view.activity;

import dagger.Module;
import dagger.Provides;

@Module
public class JubaoModule {
    JubaoContacts.Views view;
    public JubaoModule(JubaoContacts.Views view) {
        this.view=view;
    }
    @Provides
    JubaoContacts.Views provideJubaoView(){
        return view;
    }
}
