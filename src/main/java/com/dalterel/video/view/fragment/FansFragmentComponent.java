/*
 * Dagger component that fills FansFragment's @Inject fields, using AppComponent bindings plus the
 * view from FansFragmentModule.
 */
package com.dalterel.video.view.fragment;

import com.dalterel.video.dagger.AppComponent;
import com.dalterel.video.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies= AppComponent.class,
        modules={FansFragmentModule.class})
public interface FansFragmentComponent {
    void inject(FansFragment fragment);
}
