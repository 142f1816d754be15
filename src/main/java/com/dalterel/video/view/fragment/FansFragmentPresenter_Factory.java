/*
 * Creates FansPresenter instances from three dependencies: a UserSessionStore, the
 * FansfragmentContancts.Views and a FollowFansService. The constructor only stores the providers.
 * get() resolves each once and forwards the values to newInstance, which calls the presenter
 * constructor.
 */
package com.dalterel.video.view.fragment;

import com.dalterel.video.api.FollowFansService;
import com.dalterel.video.storage.UserSessionStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FansFragmentPresenter_Factory implements Factory<FansPresenter> {
  private final Provider<UserSessionStore> storeHolderProvider;
  private final Provider<FansfragmentContancts.Views> viewsProvider;
  private final Provider<FollowFansService> fansApiProvider;

  public FansFragmentPresenter_Factory(
      Provider<UserSessionStore> storeHolderProvider,
      Provider<FansfragmentContancts.Views> viewsProvider,
      Provider<FollowFansService> fansApiProvider) {
    this.storeHolderProvider = storeHolderProvider;
    this.viewsProvider = viewsProvider;
    this.fansApiProvider = fansApiProvider;
  }

  @Override
  public FansPresenter get() {
    // Arguments follow FansPresenter's constructor order (store, views, service). No result is
    // cached, so each call yields a new presenter with freshly provided arguments.
    return newInstance(storeHolderProvider.get(), viewsProvider.get(), fansApiProvider.get());
  }

  public static FansFragmentPresenter_Factory create(
      Provider<UserSessionStore> storeHolderProvider,
      Provider<FansfragmentContancts.Views> viewsProvider,
      Provider<FollowFansService> fansApiProvider) {
    return new FansFragmentPresenter_Factory(storeHolderProvider, viewsProvider, fansApiProvider);
  }

  /**
   * Static, so a component holding the three values can build the presenter without providers.
   */
  public static FansPresenter newInstance(
      UserSessionStore storeHolder, FansfragmentContancts.Views views, FollowFansService fansApi) {
    return new FansPresenter(storeHolder, views, fansApi);
  }
}
