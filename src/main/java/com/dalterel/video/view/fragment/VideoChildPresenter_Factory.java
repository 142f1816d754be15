/*
 * Constructs VideoChildPresenter objects from a VideoCategoryService and a
 * VideoChildContract.View. Both are resolved from providers when get() is called, not when the
 * factory is built.
 */
package com.dalterel.video.view.fragment;

import com.dalterel.video.api.VideoCategoryService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoChildPresenter_Factory implements Factory<VideoChildPresenter> {
  private final Provider<VideoCategoryService> videoListAPIProvider;
  private final Provider<VideoChildContract.View> viewProvider;

  public VideoChildPresenter_Factory(
      Provider<VideoCategoryService> videoListAPIProvider,
      Provider<VideoChildContract.View> viewProvider) {
    this.videoListAPIProvider = videoListAPIProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public VideoChildPresenter get() {
    // Service first, view second, matching the presenter constructor. Every call returns a new
    // presenter.
    return newInstance(videoListAPIProvider.get(), viewProvider.get());
  }

  public static VideoChildPresenter_Factory create(
      Provider<VideoCategoryService> videoListAPIProvider,
      Provider<VideoChildContract.View> viewProvider) {
    return new VideoChildPresenter_Factory(videoListAPIProvider, viewProvider);
  }

  /**
   * Lets callers holding both values skip the providers. VideoChildFragmentComponentImpl calls the
   * constructor itself instead.
   */
  public static VideoChildPresenter newInstance(
      VideoCategoryService videoListAPI, VideoChildContract.View view) {
    return new VideoChildPresenter(videoListAPI, view);
  }
}
