/*
 * Creates a CommentPresenter from a VideoCommentService and a CommentView, each taken from its own
 * provider.
 */
package com.dalterel.video.dialog;

import com.dalterel.video.api.VideoCommentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentListPresenter_Factory implements Factory<CommentPresenter> {
  private final Provider<VideoCommentService> commentAPIProvider;

  private final Provider<CommentView> viewProvider;

  public CommentListPresenter_Factory(
      Provider<VideoCommentService> commentAPIProvider,
      Provider<CommentView> viewProvider) {
    this.commentAPIProvider = commentAPIProvider;
    this.viewProvider = viewProvider;
  }

  public static CommentListPresenter_Factory create(
      Provider<VideoCommentService> commentAPIProvider,
      Provider<CommentView> viewProvider) {
    return new CommentListPresenter_Factory(commentAPIProvider, viewProvider);
  }

  /**
   * Static entry for callers that already hold both dependencies; get() routes through it after
   * resolving the providers.
   */
  public static CommentPresenter newInstance(VideoCommentService commentAPI, CommentView view) {
    return new CommentPresenter(commentAPI, view);
  }

  @Override
  public CommentPresenter get() {
    // Both providers are queried on every call and a new presenter is built each time; whether the
    // service and view are shared depends on their providers.
    return newInstance(commentAPIProvider.get(), viewProvider.get());
  }
}
