/*
 * Wraps CollectionMusicViewModule.provideView() as a Factory for CollectionMusicContract.View.
 * Callers can hold an instance, whose get() delegates to the module, or call the static
 * provideCollectionMusicView directly.
 */
package com.dalterel.video.view.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionMusicPresenterModule_ProvideCollectionMusicViewFactory
    implements Factory<CollectionMusicContract.View> {
  /**
   * The only state, fixed at construction and read on every get().
   */
  private final CollectionMusicViewModule module;

  public CollectionMusicPresenterModule_ProvideCollectionMusicViewFactory(
      CollectionMusicViewModule module) {
    this.module = module;
  }

  @Override
  public CollectionMusicContract.View get() {
    return provideCollectionMusicView(module);
  }

  public static CollectionMusicPresenterModule_ProvideCollectionMusicViewFactory create(
      CollectionMusicViewModule module) {
    return new CollectionMusicPresenterModule_ProvideCollectionMusicViewFactory(module);
  }

  public static CollectionMusicContract.View provideCollectionMusicView(
      CollectionMusicViewModule instance) {
    // Asks the module again on each call without caching, and throws NullPointerException with
    // this message if the view is null.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
