/*
 * Injects a CommentPresenter into a CommentDialog by writing its presenter field directly;
 * injectMembers asks the provider for a value on each call, so every injected dialog gets whatever
 * instance the provider supplies.
 */
package com.dalterel.video.dialog;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CommentListDialog_MembersInjector implements MembersInjector<CommentDialog> {
  private final Provider<CommentPresenter> commentListPresenterProvider;

  public CommentListDialog_MembersInjector(Provider<CommentPresenter> commentListPresenterProvider) {
    this.commentListPresenterProvider = commentListPresenterProvider;
  }

  public static MembersInjector<CommentDialog> create(
      Provider<CommentPresenter> commentListPresenterProvider) {
    return new CommentListDialog_MembersInjector(commentListPresenterProvider);
  }

  @Override
  public void injectMembers(CommentDialog instance) {
    injectCommentListPresenter(instance, commentListPresenterProvider.get());
  }

  @InjectedFieldSignature("com.dalterel.video.dialog.CommentListDialog.commentListPresenter")
  public static void injectCommentListPresenter(
      CommentDialog instance, CommentPresenter commentListPresenter) {
    // Direct field write, so presenter must stay non-private and visible within this package.
    instance.presenter = commentListPresenter;
  }
}
