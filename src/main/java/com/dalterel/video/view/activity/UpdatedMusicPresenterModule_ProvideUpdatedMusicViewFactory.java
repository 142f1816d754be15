/*
 * Supplies the UpdatedMusicContract.View by asking the held module for provideView; a null result
 * is rejected by checkNotNull with a NullPointerException, so a presenter never receives a null
 * view.
 */
package com.dalterel.video.view.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdatedMusicPresenterModule_ProvideUpdatedMusicViewFactory implements Factory<UpdatedMusicContract.View> {
  private final UpdatedMusicPresenterModule module;

  public UpdatedMusicPresenterModule_ProvideUpdatedMusicViewFactory(
      UpdatedMusicPresenterModule module) {
    this.module = module;
  }

  @Override
  public UpdatedMusicContract.View get() {
    return provideUpdatedMusicView(module);
  }

  public static UpdatedMusicPresenterModule_ProvideUpdatedMusicViewFactory create(
      UpdatedMusicPresenterModule module) {
    return new UpdatedMusicPresenterModule_ProvideUpdatedMusicViewFactory(module);
  }

  public static UpdatedMusicContract.View provideUpdatedMusicView(
      UpdatedMusicPresenterModule module) {
    // Static so it can be called without a factory instance; the message names the non-null rule
    // that was broken.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
