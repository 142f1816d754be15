/*
 * Dagger module that hands the CommentView passed to its constructor to the graph, where
 * CommentPresenter's constructor takes it.
 */
package com.dalterel.video.dialog;

import dagger.Module;
import dagger.Provides;

@Module
public class CommentPresenterModule {

    CommentView view;
    public CommentPresenterModule(CommentView view){
        this.view=view;
    }

    @Provides
    CommentView provideView(){
        return view;
    }
}
