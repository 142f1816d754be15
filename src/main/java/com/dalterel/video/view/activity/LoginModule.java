/*
 * Keeps the view passed in and provides that same instance wherever LoginContract.View is
 * requested.
 */
package com.dalterel.video.view.activity;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {
    LoginContract.View view;

    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @Provides
    LoginContract.View provideView(){
        return view;
    }
}
