/*
 * Injects a HotMusicFragment using an AppComponent and a HotMusicModule, both required by the
 * Builder. inject() first sets the BaseFragment store from appComponent.getStoreHolder(). It then
 * builds a fresh HotMusicPresenter from appComponent.getMusicListApi() and the module's view, and
 * stores it through HotMusicFragment_MembersInjector. Nothing is cached between inject calls.
 */
package com.dalterel.video.view.fragment;

import com.dalterel.video.base.BaseFragment_MembersInjector;
import com.dalterel.video.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class HotMusicFragmentComponentImpl implements HotMusicComponent {
  /**
   * Every dependency except the view is fetched from here, afresh on each injection.
   */
  private final AppComponent appComponent;

  /**
   * Source of the HotMusicContract.View passed to each new presenter.
   */
  private final HotMusicModule module;

  private HotMusicFragmentComponentImpl(
      HotMusicModule module, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  private HotMusicPresenter createHotMusicPresenter() {
    // The API is null-checked here because it comes from a component method. The view is
    // null-checked inside provideHotMusicView.
    return new HotMusicPresenter(
        Preconditions.checkNotNull(
            appComponent.getMusicListApi(), "Cannot return null from a non-@Nullable component method"),
        HotMusicPresenterModule_ProvideHotMusicViewFactory.provideHotMusicView(module));
  }

  @Override
  public void inject(HotMusicFragment fragment) {
    injectHotMusicFragment(fragment);
  }

  private HotMusicFragment injectHotMusicFragment(HotMusicFragment instance) {
    BaseFragment_MembersInjector.injectStoreHolder(
        instance,
        Preconditions.checkNotNull(
            appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    // Runs after the base store, so the presenter is the last field written. Re-injecting replaces
    // it with a newly created presenter.
    HotMusicFragment_MembersInjector.injectHotMusciPresenter(instance, createHotMusicPresenter());
    return instance;
  }

  public static final class Builder {
    private HotMusicModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // Passing null throws NullPointerException at once instead of at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setModule(HotMusicModule hotMusicModule) {
      this.module = Preconditions.checkNotNull(hotMusicModule);
      return this;
    }

    public HotMusicComponent build() {
      // Throws IllegalStateException if a setter was never called. For example, calling only
      // setModule passes this check and fails on the AppComponent check.
      Preconditions.checkBuilderRequirement(module, HotMusicModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new HotMusicFragmentComponentImpl(module, appComponent);
    }
  }
}
