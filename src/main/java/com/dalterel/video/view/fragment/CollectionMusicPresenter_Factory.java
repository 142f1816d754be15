/*
 * Builds CollectionMusicPresenter objects from a MusicCollectService and a
 * CollectionMusicContract.View. The constructor only stores the two providers; nothing is resolved
 * until get(). get() takes one value from each and forwards them to newInstance, the only place
 * here that calls the presenter's constructor.
 */
package com.dalterel.video.view.fragment;

import com.dalterel.video.api.MusicCollectService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionMusicPresenter_Factory implements Factory<CollectionMusicPresenter> {
  private final Provider<MusicCollectService> collectionMusicListAPIProvider;
  private final Provider<CollectionMusicContract.View> viewProvider;

  public CollectionMusicPresenter_Factory(
      Provider<MusicCollectService> collectionMusicListAPIProvider,
      Provider<CollectionMusicContract.View> viewProvider) {
    this.collectionMusicListAPIProvider = collectionMusicListAPIProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CollectionMusicPresenter get() {
    // Service first, then view, matching the presenter constructor. Every call returns a new
    // presenter.
    return newInstance(collectionMusicListAPIProvider.get(), viewProvider.get());
  }

  public static CollectionMusicPresenter_Factory create(
      Provider<MusicCollectService> collectionMusicListAPIProvider,
      Provider<CollectionMusicContract.View> viewProvider) {
    return new CollectionMusicPresenter_Factory(collectionMusicListAPIProvider, viewProvider);
  }

  /**
   * Static, so a caller that already holds both values needs no factory object.
   */
  public static CollectionMusicPresenter newInstance(
      MusicCollectService collectionMusicListAPI, CollectionMusicContract.View view) {
    return new CollectionMusicPresenter(collectionMusicListAPI, view);
  }
}
