/*
 * Performs field injection on a HotMusicFragment. injectMembers takes one UserSessionStore and one
 * HotMusicPresenter from its providers and writes the base store first, then the presenter.
 * HotMusicFragmentComponentImpl calls the static injectHotMusciPresenter directly instead of going
 * through a provider.
 */
package com.dalterel.video.view.fragment;

import com.dalterel.video.base.BaseFragment_MembersInjector;
import com.dalterel.video.storage.UserSessionStore;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HotMusicFragment_MembersInjector implements MembersInjector<HotMusicFragment> {
  private final Provider<UserSessionStore> storeHolderProvider;
  /**
   * Queried once per injectMembers call. Whether presenters are shared depends on this provider.
   */
  private final Provider<HotMusicPresenter> hotMusciPresenterProvider;

  public HotMusicFragment_MembersInjector(
      Provider<UserSessionStore> storeHolderProvider,
      Provider<HotMusicPresenter> hotMusciPresenterProvider) {
    this.storeHolderProvider = storeHolderProvider;
    this.hotMusciPresenterProvider = hotMusciPresenterProvider;
  }

  public static MembersInjector<HotMusicFragment> create(
      Provider<UserSessionStore> storeHolderProvider,
      Provider<HotMusicPresenter> hotMusciPresenterProvider) {
    return new HotMusicFragment_MembersInjector(storeHolderProvider, hotMusciPresenterProvider);
  }

  @Override
  public void injectMembers(HotMusicFragment instance) {
    BaseFragment_MembersInjector.injectStoreHolder(instance, storeHolderProvider.get());
    // The presenter is written after the base store.
    injectHotMusciPresenter(instance, hotMusciPresenterProvider.get());
  }

  @InjectedFieldSignature("com.dalterel.video.view.fragment.HotMusicFragment.hotMusciPresenter")
  public static void injectHotMusciPresenter(
      HotMusicFragment instance, HotMusicPresenter hotMusciPresenter) {
    // Stores the argument in the fragment's presenter field without a null check.
    // HotMusicFragmentComponentImpl relies on this to place the presenter it creates.
    instance.presenter = hotMusciPresenter;
  }
}
