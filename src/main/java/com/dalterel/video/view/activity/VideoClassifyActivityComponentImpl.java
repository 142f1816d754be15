/*
 * Builds and injects the dependencies of a VideoClassifyActivity, implementing
 * VideoClassifyComponent. A Builder gathers a VideoClassifyModule and the AppComponent, and
 * build() throws IllegalStateException if either is unset. inject() sets the BaseActivity store
 * holder and a new VideoClassifyPresenter. The presenter takes only the video classify API from
 * AppComponent and the module's view, both checked for null.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.base.BaseActivity_MembersInjector;
import com.dalterel.video.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class VideoClassifyActivityComponentImpl implements VideoClassifyComponent {
  private final VideoClassifyModule module;

  private final AppComponent appComponent;

  private VideoClassifyActivityComponentImpl(VideoClassifyModule videoClassifyModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.module = videoClassifyModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(VideoClassifyActivity activity) {
    injectMembers(activity);
  }

  private VideoClassifyPresenter createPresenter() {
    // The presenter gets only the API and the view, while the store holder goes to the base class
    // alone. A null view fails with the @Provides message.
    return new VideoClassifyPresenter(Preconditions.checkNotNull(appComponent.getVideoClassifyApi(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method"));
  }

  private VideoClassifyActivity injectMembers(VideoClassifyActivity videoClassifyActivity) {
    BaseActivity_MembersInjector.injectStoreHolder(videoClassifyActivity, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    VideoClassifyActivity_MembersInjector.injectVideoClassifyPresenter(videoClassifyActivity, createPresenter());
    return videoClassifyActivity;
  }

  public static final class Builder {
    private VideoClassifyModule videoClassifyModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public VideoClassifyComponent build() {
      if(videoClassifyModule == null) {
        throw new IllegalStateException(VideoClassifyModule.class.getCanonicalName() + " must be set");
      } else if(appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new VideoClassifyActivityComponentImpl(videoClassifyModule, appComponent);
    }

    public Builder videoClassifyModule(VideoClassifyModule videoClassifyModule) {
      // Null is rejected at once, so the checks in build only catch a setter that was never
      // called.
      this.videoClassifyModule = Preconditions.checkNotNull(videoClassifyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
