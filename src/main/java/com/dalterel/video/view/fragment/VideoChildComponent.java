package com.dalterel.video.view.fragment;

import com.dalterel.video.dagger.AppComponent;
import com.dalterel.video.scope.FragmentScope;

import dagger.Component;

/**
 * Injects VideoChildFragment2 using VideoChildModule together with the app-level bindings.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = VideoChildModule.class)
public interface VideoChildComponent {
    void inject(VideoChildFragment2 fragment);
}
