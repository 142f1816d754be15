/*
 * Declares an activity-scoped Dagger component that injects an UpdateVideoActivity, taking its
 * views from UpdateVideoActivityModule and the remaining bindings from AppComponent.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.dagger.AppComponent;
import com.dalterel.video.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
  modules = {UpdateVideoActivityModule.class},
  dependencies = {AppComponent.class}
)
public interface UpdateVideoActivityComponent {
    void inject(UpdateVideoActivity activity);
}
