/*
 * Supplies the CommentView held by a CommentPresenterModule, delegating each get() to the module's
 * provideView().
 */
package com.dalterel.video.dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentListPresenterModule_PrivodeCommentListViewFactory implements Factory<CommentView> {
  private final CommentPresenterModule module;

  public CommentListPresenterModule_PrivodeCommentListViewFactory(CommentPresenterModule module) {
    this.module = module;
  }

  public static CommentListPresenterModule_PrivodeCommentListViewFactory create(CommentPresenterModule module) {
    return new CommentListPresenterModule_PrivodeCommentListViewFactory(module);
  }

  public static CommentView privodeCommentListView(CommentPresenterModule instance) {
    // A null from provideView() fails here with a NullPointerException carrying this message, so
    // consumers of CommentView never receive null.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CommentView get() {
    return privodeCommentListView(module);
  }
}
