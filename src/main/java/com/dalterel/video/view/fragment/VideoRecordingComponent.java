/*
 * Dagger component that injects VideoChildFragment2 using AppComponent bindings and
 * VideoChildModule.
 */
package com.dalterel.video.view.fragment;

import com.dalterel.video.dagger.AppComponent;
import com.dalterel.video.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = VideoChildModule.class)
public interface VideoRecordingComponent {
    void inject(VideoChildFragment2 videoChildFragment);
}
