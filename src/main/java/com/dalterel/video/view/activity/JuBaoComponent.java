/*
 * Activity-scoped Dagger component that injects both report screens, JuBaoActivity and
 * JuBaoSubmitActivity, from AppComponent and JubaoModule.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.dagger.AppComponent;
import com.dalterel.video.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {JubaoModule.class})
public interface JuBaoComponent {
    void inject(JuBaoActivity activity);
    void inject(JuBaoSubmitActivity activity);
}
