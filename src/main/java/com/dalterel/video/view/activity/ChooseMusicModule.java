/*
 * Dagger module that returns the view given to its constructor wherever a ChooseMusicContact.View
 * is injected.
 */
package com.dalterel.video.view.activity;

import dagger.Module;
import dagger.Provides;

@Module
public class ChooseMusicModule {

    ChooseMusicContact.View view;

    public ChooseMusicModule(ChooseMusicContact.View view) {
        this.view = view;
    }

    @Provides
    ChooseMusicContact.View provideView() {
        return view;
    }
}
