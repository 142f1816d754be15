/*
 * Activity-scoped Dagger component that injects MusicDieatisActivity using AppComponent and the
 * view supplied by MusicDetailsModule.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.dagger.AppComponent;
import com.dalterel.video.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {MusicDetailsModule.class})
public interface MusicDetailsComponent {
    void inject(MusicDieatisActivity activity);
}
