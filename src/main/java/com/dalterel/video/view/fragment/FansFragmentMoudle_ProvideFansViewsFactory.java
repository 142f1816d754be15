/*
 * Exposes FansFragmentModule.provideView() as a Factory for FansfragmentContancts.Views. Both
 * get() and the static provideFansViews end in the same module call.
 */
package com.dalterel.video.view.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FansFragmentMoudle_ProvideFansViewsFactory
    implements Factory<FansfragmentContancts.Views> {
  private final FansFragmentModule module;

  public FansFragmentMoudle_ProvideFansViewsFactory(FansFragmentModule module) {
    this.module = module;
  }

  @Override
  public FansfragmentContancts.Views get() {
    return provideFansViews(module);
  }

  public static FansFragmentMoudle_ProvideFansViewsFactory create(FansFragmentModule module) {
    return new FansFragmentMoudle_ProvideFansViewsFactory(module);
  }

  public static FansfragmentContancts.Views provideFansViews(FansFragmentModule instance) {
    // A null from the module becomes a NullPointerException here, so a null view cannot be passed
    // on through this path.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
