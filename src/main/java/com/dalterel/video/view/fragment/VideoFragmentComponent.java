/*
 * Dagger component in fragment scope that takes bindings from AppComponent and
 * CollectionMusicViewModule to inject HotMusicFragment2.
 */
package com.dalterel.video.view.fragment;

import com.dalterel.video.dagger.AppComponent;
import com.dalterel.video.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CollectionMusicViewModule.class)
public interface  VideoFragmentComponent {
    void inject(HotMusicFragment2 fragment);
}
