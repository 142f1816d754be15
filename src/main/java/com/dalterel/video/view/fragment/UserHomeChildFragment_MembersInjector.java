package com.dalterel.video.view.fragment;

import com.dalterel.video.base.BaseFragment_MembersInjector;
import com.dalterel.video.storage.UserSessionStore;
import com.dalterel.video.view.activity.UserHomeChildPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills three fields: the BaseFragment storeHolder, UserHomeChildFragment's own storeHolder, and a
 * presenter imported from the activity package.
 */
public final class UserHomeChildFragment_MembersInjector implements MembersInjector<UserHomeChildFragment> {
  private final Provider<UserSessionStore> storeHolderProvider;
  private final Provider<UserSessionStore> storeHolderProvider2;
  private final Provider<UserHomeChildPresenter> presenterProvider;

  /**
   * Both UserSessionStore providers share a type, so passing them in the wrong order still
   * compiles.
   */
  public UserHomeChildFragment_MembersInjector(
      Provider<UserSessionStore> storeHolderProvider,
      Provider<UserSessionStore> storeHolderProvider2,
      Provider<UserHomeChildPresenter> presenterProvider) {
    this.storeHolderProvider = storeHolderProvider;
    this.storeHolderProvider2 = storeHolderProvider2;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserHomeChildFragment> create(
      Provider<UserSessionStore> storeHolderProvider,
      Provider<UserSessionStore> storeHolderProvider2,
      Provider<UserHomeChildPresenter> presenterProvider) {
    return new UserHomeChildFragment_MembersInjector(
        storeHolderProvider, storeHolderProvider2, presenterProvider);
  }

  /**
   * Order: base storeHolder, then the subclass storeHolder, then the presenter.
   */
  @Override
  public void injectMembers(UserHomeChildFragment instance) {
    BaseFragment_MembersInjector.injectStoreHolder(instance, storeHolderProvider.get());
    injectStoreHolder(instance, storeHolderProvider2.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.dalterel.video.view.fragment.UserHomeChildFragment.presenter")
  public static void injectPresenter(
      UserHomeChildFragment instance, UserHomeChildPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * This writes UserHomeChildFragment.storeHolder, which is separate from the base-class field set
   * through BaseFragment_MembersInjector.
   */
  @InjectedFieldSignature("com.dalterel.video.view.fragment.UserHomeChildFragment.storeHolder")
  public static void injectStoreHolder(UserHomeChildFragment instance, UserSessionStore storeHolder) {
    instance.storeHolder = storeHolder;
  }
}
