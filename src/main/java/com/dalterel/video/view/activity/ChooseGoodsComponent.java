/*
 * Activity-scoped Dagger component that injects ChooseGoodsActivity using AppComponent and the
 * view supplied by ChooseGoodsModule.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.dagger.AppComponent;
import com.dalterel.video.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ChooseGoodsModule.class})
public interface ChooseGoodsComponent {
    void inject(ChooseGoodsActivity activity);
}
