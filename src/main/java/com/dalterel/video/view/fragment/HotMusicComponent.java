/*
 * Dagger component that injects HotMusicFragment, combining AppComponent bindings with the view
 * supplied by HotMusicModule.
 */
package com.dalterel.video.view.fragment;

import com.dalterel.video.dagger.AppComponent;
import com.dalterel.video.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = HotMusicModule.class)
public interface HotMusicComponent {

    void inject(HotMusicFragment hotMusicFragment);
}
