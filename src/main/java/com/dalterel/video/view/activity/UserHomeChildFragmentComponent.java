/*
 * Activity-scoped Dagger component whose single inject method fills a VideoChildFragment from
 * AppComponent and the view bound in UserHomeChildFragmentModule.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.dagger.AppComponent;
import com.dalterel.video.scope.ActivityScope;
import com.dalterel.video.view.fragment.VideoChildFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UserHomeChildFragmentModule.class)
public interface UserHomeChildFragmentComponent {
    void inject(VideoChildFragment activity);
}
