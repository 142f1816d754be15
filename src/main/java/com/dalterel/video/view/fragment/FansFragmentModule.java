/*
 * Dagger module that hands the view given to its constructor to anything needing
 * FansfragmentContancts.Views, such as FansPresenter.
 */
package com.dalterel.video.view.fragment;

import dagger.Module;
import dagger.Provides;

@Module
public class FansFragmentModule {

    private FansfragmentContancts.Views view;

    public FansFragmentModule(FansfragmentContancts.Views view){
        this.view = view;
    }

    @Provides
    public FansfragmentContancts.Views provideView(){
        return view;
    }
}
