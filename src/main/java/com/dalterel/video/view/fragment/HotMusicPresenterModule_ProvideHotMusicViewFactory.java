/*
 * Resolves the view that HotMusicPresenter is built with. HotMusicFragmentComponentImpl calls the
 * static provideHotMusicView directly, while get() serves callers that need a Factory.
 */
package com.dalterel.video.view.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Adapts HotMusicModule.provideView() into a factory for HotMusicContract.View.
 */
public final class HotMusicPresenterModule_ProvideHotMusicViewFactory
    implements Factory<HotMusicContract.View> {
  private final HotMusicModule module;

  public HotMusicPresenterModule_ProvideHotMusicViewFactory(HotMusicModule module) {
    this.module = module;
  }

  @Override
  public HotMusicContract.View get() {
    return provideHotMusicView(module);
  }

  public static HotMusicPresenterModule_ProvideHotMusicViewFactory create(HotMusicModule module) {
    return new HotMusicPresenterModule_ProvideHotMusicViewFactory(module);
  }

  public static HotMusicContract.View provideHotMusicView(HotMusicModule instance) {
    // The module is asked again on every call, and a null result raises NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
