/*
 * Implements VideoDetailsComponent by filling a VideoDetailsActivity with a store holder and a
 * VideoDetailsPresenter. It is created through its Builder, which needs both a VideoDetailsModule
 * and an AppComponent before build succeeds. Every inject call builds a new presenter from five
 * AppComponent APIs plus the view obtained from the module. Any null returned by AppComponent
 * throws NullPointerException carrying the given message.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.base.BaseActivity_MembersInjector;
import com.dalterel.video.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerVideoDetailsComponent implements VideoDetailsComponent {
  private final AppComponent appComponent;

  private final VideoDetailsModule videoDetailsModule;

  private DaggerVideoDetailsComponent(VideoDetailsModule videoDetailsModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.videoDetailsModule = videoDetailsModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Argument order must match the presenter constructor: video play, attention, collection and
   * comment APIs, then the view, then user info.
   */
  private VideoDetailsPresenter buildVideoDetailsPresenter() {
    return new VideoDetailsPresenter(Preconditions.checkNotNull(this.appComponent.getVideoPlayApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.appComponent.getAttentionUserApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.appComponent.getCollectionVideoApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.appComponent.getCommentApi(), "Cannot return null from a non-@Nullable component method"), VideoDetailsPresenterModul_ProvideVideoDetailsViewFactory.provideVideoDetailsView(videoDetailsModule), Preconditions.checkNotNull(this.appComponent.getUserInfoApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private VideoDetailsActivity injectVideoDetailsActivity(VideoDetailsActivity instance) {
    // The base class store holder is set first, then the presenter, then the activity's own store
    // holder field, each from AppComponent.
    BaseActivity_MembersInjector.injectStoreHolder(instance, Preconditions.checkNotNull(this.appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    VideoDetailsActivity_MembersInjector.injectVideoDetailsPresenter(instance, buildVideoDetailsPresenter());
    VideoDetailsActivity_MembersInjector.injectStoreHolder(instance, Preconditions.checkNotNull(this.appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(VideoDetailsActivity activity) {
    injectVideoDetailsActivity(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private VideoDetailsModule videoDetailsModule;

    private Builder() {
    }

    public VideoDetailsComponent build() {
      // Throws IllegalStateException if either dependency was never supplied to the builder.
      Preconditions.checkBuilderRequirement(videoDetailsModule, VideoDetailsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVideoDetailsComponent(videoDetailsModule, appComponent);
    }

    public Builder videoDetailsModule(VideoDetailsModule videoDetailsModule) {
      // A null argument is rejected here at once with NullPointerException rather than later at
      // build time.
      this.videoDetailsModule = Preconditions.checkNotNull(videoDetailsModule);
      return this;
    }

    public Builder component(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
