/*
 * Builds VideoDetailsPresenter instances for Dagger from six providers: five services and the
 * view. create() captures the providers, and get() pulls one value from each and hands them to
 * newInstance(), which calls the constructor in a fixed argument order. Nothing is cached, so each
 * get() makes a new presenter.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.api.FollowService;
import com.dalterel.video.api.UserVideoService;
import com.dalterel.video.api.VideoCollectShareService;
import com.dalterel.video.api.VideoCommentService;
import com.dalterel.video.api.VideoTipService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoDetailsPresenter_Factory implements Factory<VideoDetailsPresenter> {
  private final Provider<VideoTipService> videoPlayAPIProvider;

  private final Provider<FollowService> attentionUserAPIProvider;

  private final Provider<VideoCollectShareService> collectionVideoAPIProvider;

  private final Provider<VideoCommentService> commentAPIProvider;

  private final Provider<VideoDetailsContract.View> viewProvider;

  private final Provider<UserVideoService> userInfoapiProvider;

  public VideoDetailsPresenter_Factory(
      Provider<VideoTipService> videoPlayAPIProvider,
      Provider<FollowService> attentionUserAPIProvider,
      Provider<VideoCollectShareService> collectionVideoAPIProvider,
      Provider<VideoCommentService> commentAPIProvider,
      Provider<VideoDetailsContract.View> viewProvider,
      Provider<UserVideoService> userInfoapiProvider) {
    this.videoPlayAPIProvider = videoPlayAPIProvider;
    this.attentionUserAPIProvider = attentionUserAPIProvider;
    this.collectionVideoAPIProvider = collectionVideoAPIProvider;
    this.commentAPIProvider = commentAPIProvider;
    this.viewProvider = viewProvider;
    this.userInfoapiProvider = userInfoapiProvider;
  }

  /**
   * Only stores the providers. None of them is queried until get(), so a failure inside a provider
   * surfaces at get() time, not here.
   */
  public static VideoDetailsPresenter_Factory create(
      Provider<VideoTipService> videoPlayAPIProvider,
      Provider<FollowService> attentionUserAPIProvider,
      Provider<VideoCollectShareService> collectionVideoAPIProvider,
      Provider<VideoCommentService> commentAPIProvider,
      Provider<VideoDetailsContract.View> viewProvider,
      Provider<UserVideoService> userInfoapiProvider) {
    return new VideoDetailsPresenter_Factory(
        videoPlayAPIProvider,
        attentionUserAPIProvider,
        collectionVideoAPIProvider,
        commentAPIProvider,
        viewProvider,
        userInfoapiProvider);
  }

  /**
   * Builds a presenter directly from ready values without going through providers. The parameters
   * follow the constructor order, with the view fifth, between the comment service and the user
   * video service.
   */
  public static VideoDetailsPresenter newInstance(
      VideoTipService videoPlayAPI,
      FollowService attentionUserAPI,
      VideoCollectShareService collectionVideoAPI,
      VideoCommentService commentAPI,
      VideoDetailsContract.View view,
      UserVideoService userInfoapi) {
    return new VideoDetailsPresenter(
        videoPlayAPI,
        attentionUserAPI,
        collectionVideoAPI,
        commentAPI,
        view,
        userInfoapi);
  }

  /**
   * Calls each provider's get() once per request, in constructor-argument order, so providers that
   * create a new object on each get() give every presenter fresh dependencies.
   */
  @Override
  public VideoDetailsPresenter get() {
    return newInstance(
        videoPlayAPIProvider.get(),
        attentionUserAPIProvider.get(),
        collectionVideoAPIProvider.get(),
        commentAPIProvider.get(),
        viewProvider.get(),
        userInfoapiProvider.get());
  }
}
