/*
 * Completes field injection on a FansFragment in three steps: the BaseFragment store, the
 * fragment's own storeHolder, then its presenter. Two UserSessionStore providers are kept, one for
 * the setter in BaseFragment_MembersInjector and one for this class's injectStoreHolder. The
 * static setters let a component perform the same writes with values it already holds.
 */
package com.dalterel.video.view.fragment;

import com.dalterel.video.base.BaseFragment_MembersInjector;
import com.dalterel.video.storage.UserSessionStore;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FansFragment_MembersInjector implements MembersInjector<FansFragment> {
  /**
   * Feeds the base-class setter only.
   */
  private final Provider<UserSessionStore> storeHolderProvider;
  /**
   * Feeds injectStoreHolder below. It is queried separately, so the two store fields hold the same
   * object only if both providers return it.
   */
  private final Provider<UserSessionStore> storeHolderProvider2;
  private final Provider<FansPresenter> presenterProvider;

  public FansFragment_MembersInjector(
      Provider<UserSessionStore> storeHolderProvider,
      Provider<UserSessionStore> storeHolderProvider2,
      Provider<FansPresenter> presenterProvider) {
    this.storeHolderProvider = storeHolderProvider;
    this.storeHolderProvider2 = storeHolderProvider2;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FansFragment> create(
      Provider<UserSessionStore> storeHolderProvider,
      Provider<UserSessionStore> storeHolderProvider2,
      Provider<FansPresenter> presenterProvider) {
    return new FansFragment_MembersInjector(
        storeHolderProvider, storeHolderProvider2, presenterProvider);
  }

  @Override
  public void injectMembers(FansFragment instance) {
    BaseFragment_MembersInjector.injectStoreHolder(instance, storeHolderProvider.get());
    injectStoreHolder(instance, storeHolderProvider2.get());
    // Written last, after both store fields are set.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.dalterel.video.view.fragment.FansFragment.presenter")
  public static void injectPresenter(FansFragment instance, FansPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.dalterel.video.view.fragment.FansFragment.storeHolder")
  public static void injectStoreHolder(FansFragment instance, UserSessionStore storeHolder) {
    // Assigns the field through a FansFragment reference. A null argument is not rejected.
    instance.storeHolder = storeHolder;
  }
}
