/*
 * Activity-scoped Dagger component that injects ChooseMusicActivity using AppComponent and the
 * bindings of ChooseMusicModule.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.dagger.AppComponent;
import com.dalterel.video.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ChooseMusicModule.class})
public interface ChooseMusicComponent {
    void inject(ChooseMusicActivity activity);
}
