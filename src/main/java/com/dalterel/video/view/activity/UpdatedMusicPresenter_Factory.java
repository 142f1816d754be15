/*
 * Builds an UpdatedMusicPresenter from a MusicUploadManageService and an
 * UpdatedMusicContract.View, both taken from providers. Every get call pulls from both providers
 * and constructs a new presenter; create and newInstance offer the same wiring as static calls.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.api.MusicUploadManageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatedMusicPresenter_Factory implements Factory<UpdatedMusicPresenter> {
  private final Provider<MusicUploadManageService> updatedMusicListAPIProvider;

  private final Provider<UpdatedMusicContract.View> viewProvider;

  public UpdatedMusicPresenter_Factory(
      Provider<MusicUploadManageService> updatedMusicListAPIProvider,
      Provider<UpdatedMusicContract.View> viewProvider) {
    this.updatedMusicListAPIProvider = updatedMusicListAPIProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public UpdatedMusicPresenter get() {
    // The service is fetched before the view, matching the constructor's argument order.
    return newInstance(updatedMusicListAPIProvider.get(), viewProvider.get());
  }

  public static UpdatedMusicPresenter_Factory create(
      Provider<MusicUploadManageService> updatedMusicListAPIProvider,
      Provider<UpdatedMusicContract.View> viewProvider) {
    return new UpdatedMusicPresenter_Factory(updatedMusicListAPIProvider, viewProvider);
  }

  public static UpdatedMusicPresenter newInstance(MusicUploadManageService updatedMusicListAPI,
      UpdatedMusicContract.View view) {
    return new UpdatedMusicPresenter(updatedMusicListAPI, view);
  }
}
