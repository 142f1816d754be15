/*
 * Activity-scoped Dagger component that injects VideoClassifyActivity using AppComponent and the
 * view supplied by VideoClassifyModule.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.dagger.AppComponent;
import com.dalterel.video.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {VideoClassifyModule.class})
public interface VideoClassifyComponent {
    void inject(VideoClassifyActivity activity);
}
