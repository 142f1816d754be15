/*
 * injectMembers resolves each provider once per call and writes in a fixed order: base store, the
 * fragment's userManager, then the UserHomeChildPresenter. Because the two stores come from
 * separate providers, both fields hold the same object only when both providers return it. The
 * static setters can also be called alone by a component that builds the values itself.
 */
package com.dalterel.video.view.fragment;

import com.dalterel.video.base.BaseFragment_MembersInjector;
import com.dalterel.video.storage.UserSessionStore;
import com.dalterel.video.view.activity.UserHomeChildPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills three fields of VideoChildFragment (the user home grid): the BaseFragment storeHolder, its
 * own userManager, and a presenter imported from the activity package.
 */
public final class UserHomeChildFragment_MembersInjector implements MembersInjector<VideoChildFragment> {
  /**
   * Used only for the base-class store.
   */
  private final Provider<UserSessionStore> storeHolderProvider;
  /**
   * Used only for userManager.
   */
  private final Provider<UserSessionStore> storeHolderProvider2;
  /**
   * Its type is imported from the activity package, so this injector depends on that package at
   * compile time.
   */
  private final Provider<UserHomeChildPresenter> presenterProvider;

  public UserHomeChildFragment_MembersInjector(
      Provider<UserSessionStore> storeHolderProvider,
      Provider<UserSessionStore> storeHolderProvider2,
      Provider<UserHomeChildPresenter> presenterProvider) {
    this.storeHolderProvider = storeHolderProvider;
    this.storeHolderProvider2 = storeHolderProvider2;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoChildFragment> create(
      Provider<UserSessionStore> storeHolderProvider,
      Provider<UserSessionStore> storeHolderProvider2,
      Provider<UserHomeChildPresenter> presenterProvider) {
    return new UserHomeChildFragment_MembersInjector(
        storeHolderProvider, storeHolderProvider2, presenterProvider);
  }

  @Override
  public void injectMembers(VideoChildFragment instance) {
    BaseFragment_MembersInjector.injectStoreHolder(instance, storeHolderProvider.get());
    injectStoreHolder(instance, storeHolderProvider2.get());
    // The presenter comes last, so both store fields are already set when it is assigned.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.dalterel.video.view.fragment.VideoChildFragment.presenter")
  public static void injectPresenter(
      VideoChildFragment instance, UserHomeChildPresenter presenter) {
    // Direct field write, with no null check on the presenter.
    instance.presenter = presenter;
  }

  /**
   * This writes VideoChildFragment.userManager, which is separate from the base-class field set
   * through BaseFragment_MembersInjector.
   */
  @InjectedFieldSignature("com.dalterel.video.view.fragment.VideoChildFragment.userManager")
  public static void injectStoreHolder(VideoChildFragment instance, UserSessionStore storeHolder) {
    instance.userManager = storeHolder;
  }
}
