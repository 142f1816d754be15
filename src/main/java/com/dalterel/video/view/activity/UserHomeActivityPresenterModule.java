/*
 * Dagger module that keeps the view passed to its constructor and returns it from provideView,
 * which UserHomeActivityComponentImpl calls directly.
 */
package com.dalterel.video.view.activity;

import dagger.Module;
import dagger.Provides;

@Module
public class UserHomeActivityPresenterModule {

    UserHomeActivityContact.View view;

    public UserHomeActivityPresenterModule(UserHomeActivityContact.View view) {
        this.view = view;
    }

    @Provides
    UserHomeActivityContact.View provideView() {
        return view;
    }

}
