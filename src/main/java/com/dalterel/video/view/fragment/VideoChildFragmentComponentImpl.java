/*
 * Builds the injection for VideoChildFragment2 from an AppComponent and a VideoChildModule. Each
 * inject() writes, in order, the base store, a newly built VideoChildPresenter and the fragment's
 * userManager. The presenter combines appComponent.getVideoListApi() with the module's view. The
 * writes go through the static setters of BaseFragment_MembersInjector and
 * VideoChildFragment_MembersInjector. The Builder must receive both inputs before build().
 */
package com.dalterel.video.view.fragment;

import com.dalterel.video.base.BaseFragment_MembersInjector;
import com.dalterel.video.dagger.AppComponent;

import dagger.internal.Preconditions;

/**
 * Component for VideoChildFragment2. It asks the app component afresh for every dependency on each
 * injection.
 */
public final class VideoChildFragmentComponentImpl implements VideoChildComponent {
  private final AppComponent appComponent;

  /**
   * Only used to obtain the VideoChildContract.View for each new presenter.
   */
  private final VideoChildModule module;

  private VideoChildFragmentComponentImpl(
      VideoChildModule module, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  private VideoChildPresenter createVideoChildPresenter() {
    // Builds a new presenter per injection. The API is null-checked here and the view inside
    // provideVideoChildView, so a null from either throws NullPointerException before the
    // constructor runs.
    return new VideoChildPresenter(
        Preconditions.checkNotNull(
            appComponent.getVideoListApi(), "Cannot return null from a non-@Nullable component method"),
        VideoChildPresenterModule_ProvideVideoChildViewFactory.provideVideoChildView(module));
  }

  @Override
  public void inject(VideoChildFragment2 fragment) {
    injectVideoChildFragment(fragment);
  }

  /**
   * getStoreHolder() is called twice: once for the base field and once for VideoChildFragment2's
   * own storeHolder. Both calls must return non-null.
   */
  private VideoChildFragment2 injectVideoChildFragment(VideoChildFragment2 instance) {
    BaseFragment_MembersInjector.injectStoreHolder(
        instance,
        Preconditions.checkNotNull(
            appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    // The presenter sits between the two store writes, matching
    // VideoChildFragment_MembersInjector.injectMembers.
    VideoChildFragment_MembersInjector.injectVideoChildPresenter(instance, createVideoChildPresenter());
    // This setter writes VideoChildFragment2.userManager, not the base-class field.
    VideoChildFragment_MembersInjector.injectStoreHolder(
        instance,
        Preconditions.checkNotNull(
            appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private VideoChildModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // Null is rejected here with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setModule(VideoChildModule videoChildModule) {
      this.module = Preconditions.checkNotNull(videoChildModule);
      return this;
    }

    public VideoChildComponent build() {
      // The module is checked first, so a Builder with neither setter called reports
      // VideoChildModule as missing, via IllegalStateException.
      Preconditions.checkBuilderRequirement(module, VideoChildModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new VideoChildFragmentComponentImpl(module, appComponent);
    }
  }
}
