/*
 * Writes two fields on an already-built HotMusicFragment2. injectMembers draws one value from each
 * provider and passes it to a static setter: first the BaseFragment store through
 * BaseFragment_MembersInjector, then the presenter through injectCollectionMusicPresenter. A
 * component can call these static setters itself with values it already holds.
 */
package com.dalterel.video.view.fragment;

import com.dalterel.video.base.BaseFragment_MembersInjector;
import com.dalterel.video.storage.UserSessionStore;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the injected fields of an existing HotMusicFragment2 from the two providers held
 * here.
 */
public final class CollectionMusicFragment_MembersInjector implements MembersInjector<HotMusicFragment2> {
  /**
   * Supplies the base-class store. get() is called on every injectMembers call.
   */
  private final Provider<UserSessionStore> storeHolderProvider;
  /**
   * Supplies the presenter. Whether fragments share one presenter depends on what this provider
   * returns.
   */
  private final Provider<CollectionMusicPresenter>
      collectionMusicPresenterProvider;

  public CollectionMusicFragment_MembersInjector(
      Provider<UserSessionStore> storeHolderProvider,
      Provider<CollectionMusicPresenter> collectionMusicPresenterProvider) {
    this.storeHolderProvider = storeHolderProvider;
    this.collectionMusicPresenterProvider = collectionMusicPresenterProvider;
  }

  public static MembersInjector<HotMusicFragment2> create(
      Provider<UserSessionStore> storeHolderProvider,
      Provider<CollectionMusicPresenter> collectionMusicPresenterProvider) {
    return new CollectionMusicFragment_MembersInjector(
        storeHolderProvider, collectionMusicPresenterProvider);
  }

  @Override
  public void injectMembers(HotMusicFragment2 instance) {
    // The base-class field is written first. Each call asks both providers again, so injecting
    // twice can leave different objects in the fields.
    BaseFragment_MembersInjector.injectStoreHolder(instance, storeHolderProvider.get());
    injectCollectionMusicPresenter(instance, collectionMusicPresenterProvider.get());
  }

  /**
   * The static setter lets callers assign a presenter without holding a provider.
   */
  @InjectedFieldSignature("com.dalterel.video.view.fragment.HotMusicFragment2.presenter")
  public static void injectCollectionMusicPresenter(
      HotMusicFragment2 instance, CollectionMusicPresenter collectionMusicPresenter) {
    // A direct field write, so the field cannot be private. A null argument is stored as is.
    instance.presenter = collectionMusicPresenter;
  }
}
