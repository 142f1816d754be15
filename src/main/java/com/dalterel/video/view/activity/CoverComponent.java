/*
 * Activity-scoped Dagger component that injects CoverActivity from AppComponent's exported
 * bindings alone, with no modules.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.dagger.AppComponent;
import com.dalterel.video.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class})
public interface CoverComponent {

    void inject(CoverActivity coverActivity);
}
