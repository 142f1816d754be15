/*
 * Activity-scoped Dagger component that injects UserHomeActivity using AppComponent and the
 * bindings of UserHomeActivityPresenterModule.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.dagger.AppComponent;
import com.dalterel.video.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UserHomeActivityPresenterModule.class)
public interface UserHomeComponent {
    void inject(UserHomeActivity activity);
}
