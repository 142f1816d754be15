/*
 * Declares an activity-scoped Dagger component that fills a SearchMusicActivity's injected fields,
 * drawing the view from SearchMusicActivityModule and the other bindings from AppComponent.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.dagger.AppComponent;
import com.dalterel.video.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
  modules = {SearchMusicActivityModule.class},
  dependencies = {AppComponent.class}
)
public interface SearchMusicActivityComponent {
    void inject(SearchMusicActivity SearchMusicActivity);
}
