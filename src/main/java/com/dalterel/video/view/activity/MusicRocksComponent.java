/*
 * Activity-scoped Dagger component that injects MusicRocksActivity, combining AppComponent's
 * bindings with the view from MusicRocksModule.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.dagger.AppComponent;
import com.dalterel.video.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MusicRocksModule.class)
public interface MusicRocksComponent {
    void inject(MusicRocksActivity musicRocksActivity);
}
