/*
 * Turns VideoChildModule.provideView() into a Factory for VideoChildContract.View.
 * VideoChildFragmentComponentImpl uses the static provideVideoChildView, and get() delegates to
 * the same method.
 */
package com.dalterel.video.view.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoChildPresenterModule_ProvideVideoChildViewFactory
    implements Factory<VideoChildContract.View> {
  private final VideoChildModule module;

  public VideoChildPresenterModule_ProvideVideoChildViewFactory(VideoChildModule module) {
    this.module = module;
  }

  @Override
  public VideoChildContract.View get() {
    return provideVideoChildView(module);
  }

  public static VideoChildPresenterModule_ProvideVideoChildViewFactory create(
      VideoChildModule module) {
    return new VideoChildPresenterModule_ProvideVideoChildViewFactory(module);
  }

  public static VideoChildContract.View provideVideoChildView(VideoChildModule instance) {
    // Calls the module again each time and throws NullPointerException with this message if the
    // view is null.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
