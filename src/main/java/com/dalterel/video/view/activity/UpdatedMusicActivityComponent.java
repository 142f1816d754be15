/*
 * Declares the Dagger component for UpdatedMusicActivity, marked ActivityScope, which takes shared
 * bindings from AppComponent and the view from UpdatedMusicPresenterModule.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.dagger.AppComponent;
import com.dalterel.video.scope.ActivityScope;

import dagger.Component;

//应用Activity级的组件
@ActivityScope
@Component(dependencies = AppComponent.class,modules = UpdatedMusicPresenterModule.class)
public interface UpdatedMusicActivityComponent {
    void inject(UpdatedMusicActivity updatedMusicActivity);
}
