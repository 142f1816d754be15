/*
 * Dagger component that injects CommentDialog's presenter, taking the comment API from
 * AppComponent and the view from CommentPresenterModule.
 */
package com.dalterel.video.dialog;

import com.dalterel.video.dagger.AppComponent;
import com.dalterel.video.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = CommentPresenterModule.class )
public interface CommentDialogComponent {
    void inject(CommentDialog commentDialog);
}
