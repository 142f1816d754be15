/*
 * Keeps the view passed to its constructor and provides that same instance wherever
 * UserHomeChildFragmentContacts.View is needed for injection.
 */
package com.dalterel.video.view.activity;

import dagger.Module;
import dagger.Provides;

@Module
public class UserHomeChildFragmentModule {
    UserHomeChildFragmentContacts.View view;

    public UserHomeChildFragmentModule(UserHomeChildFragmentContacts.View view) {
        this.view = view;
    }

    @Provides
    UserHomeChildFragmentContacts.View provideView() {
        return view;
    }
}
