/*
 * Supplies HotMusicPresenter instances built from a MusicSearchService and a
 * HotMusicContract.View. Both providers are resolved at each get(), and construction goes through
 * newInstance.
 */
package com.dalterel.video.view.fragment;

import com.dalterel.video.api.MusicSearchService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotMusciPresenter_Factory implements Factory<HotMusicPresenter> {
  private final Provider<MusicSearchService> musicListAPIProvider;
  private final Provider<HotMusicContract.View> viewProvider;

  public HotMusciPresenter_Factory(
      Provider<MusicSearchService> musicListAPIProvider,
      Provider<HotMusicContract.View> viewProvider) {
    this.musicListAPIProvider = musicListAPIProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public HotMusicPresenter get() {
    // No caching: two get() calls give two presenters, each built from whatever the providers
    // return at that moment.
    return newInstance(musicListAPIProvider.get(), viewProvider.get());
  }

  public static HotMusciPresenter_Factory create(
      Provider<MusicSearchService> musicListAPIProvider,
      Provider<HotMusicContract.View> viewProvider) {
    return new HotMusciPresenter_Factory(musicListAPIProvider, viewProvider);
  }

  /**
   * Callers that already hold the service and the view can use this without a factory object.
   */
  public static HotMusicPresenter newInstance(
      MusicSearchService musicListAPI, HotMusicContract.View view) {
    return new HotMusicPresenter(musicListAPI, view);
  }
}
