/*
 * Builds and injects the dependencies of an UpdateVideoActivity for Dagger. A Builder gathers an
 * UpdateVideoActivityModule and the AppComponent, and build() fails with IllegalStateException if
 * either is unset. inject() then fills the activity's fields from them. The presenter receives, in
 * constructor order, the store holder, a views object the module supplies through its factory, and
 * the upload video and choose goods APIs from AppComponent. A new presenter is created on every
 * inject call.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.base.BaseActivity_MembersInjector;
import com.dalterel.video.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class UpdateVideoActivityComponentImpl implements UpdateVideoActivityComponent {
  private final UpdateVideoActivityModule module;

  private final AppComponent appComponent;

  private UpdateVideoActivityComponentImpl(UpdateVideoActivityModule updateVideoActivityModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.module = updateVideoActivityModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(UpdateVideoActivity activity) {
    injectMembers(activity);
  }

  private UpdateVideoPresenter createPresenter() {
    // Argument order must match the UpdateVideoPresenter constructor. getUploadVideoApi fills its
    // ApiStub slot and getChooseGoodsApi fills its GoodsUploadService slot, so the repository the
    // presenter uploads through is whatever getChooseGoodsApi returns.
    return new UpdateVideoPresenter(Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"),UpdateVideoActivityMoudle_ProvideUploadViewsFactory.provideUploadViews(module),Preconditions.checkNotNull(appComponent.getUploadVideoApi(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appComponent.getChooseGoodsApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private UpdateVideoActivity injectMembers(UpdateVideoActivity updateVideoActivity) {
    BaseActivity_MembersInjector.injectStoreHolder(updateVideoActivity, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    // The activity's own store holder field is set in addition to the one in BaseActivity, and
    // each is fetched from getStoreHolder separately.
    UpdateVideoActivity_MembersInjector.injectStoreHolder(updateVideoActivity, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    UpdateVideoActivity_MembersInjector.injectPresenter(updateVideoActivity, createPresenter());
    return updateVideoActivity;
  }

  public static final class Builder {
    private UpdateVideoActivityModule updateVideoActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public UpdateVideoActivityComponent build() {
      if(updateVideoActivityModule == null) {
        throw new IllegalStateException(UpdateVideoActivityModule.class.getCanonicalName() + " must be set");
      } else if(appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new UpdateVideoActivityComponentImpl(updateVideoActivityModule, appComponent);
    }

    public Builder updateVideoActivityModule(UpdateVideoActivityModule updateVideoActivityModule) {
      // Setters reject null at once, so the checks in build only catch a setter that was never
      // called.
      this.updateVideoActivityModule = Preconditions.checkNotNull(updateVideoActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
