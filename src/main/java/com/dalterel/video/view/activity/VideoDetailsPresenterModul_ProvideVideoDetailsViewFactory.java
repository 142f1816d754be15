/*
 * Supplies the VideoDetailsContract.View for injection by calling provideView on the
 * VideoDetailsModule it holds.
 */
package com.dalterel.video.view.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoDetailsPresenterModul_ProvideVideoDetailsViewFactory implements Factory<VideoDetailsContract.View> {
  private final VideoDetailsModule module;

  public VideoDetailsPresenterModul_ProvideVideoDetailsViewFactory(VideoDetailsModule module) {
    this.module = module;
  }

  @Override
  public VideoDetailsContract.View get() {
    return provideVideoDetailsView(module);
  }

  public static VideoDetailsPresenterModul_ProvideVideoDetailsViewFactory create(VideoDetailsModule module) {
    return new VideoDetailsPresenterModul_ProvideVideoDetailsViewFactory(module);
  }

  public static VideoDetailsContract.View provideVideoDetailsView(VideoDetailsModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if provideView
    // returns null, so a null view never reaches the presenter.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
