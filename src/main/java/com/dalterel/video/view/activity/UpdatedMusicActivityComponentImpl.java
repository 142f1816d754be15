/*
 * Builds and injects the dependencies of an UpdatedMusicActivity, implementing
 * UpdatedMusicActivityComponent. A Builder gathers an UpdatedMusicPresenterModule and the
 * AppComponent, and build() throws IllegalStateException naming whichever is checked missing
 * first. inject() then sets the BaseActivity store holder and an UpdatedMusicPresenter. The
 * presenter is built from the updated music list API in AppComponent and the view the module
 * provides through its factory. A new presenter is made on each inject call.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.base.BaseActivity_MembersInjector;
import com.dalterel.video.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class UpdatedMusicActivityComponentImpl implements UpdatedMusicActivityComponent {
  private final UpdatedMusicPresenterModule module;

  private final AppComponent appComponent;

  private UpdatedMusicActivityComponentImpl(UpdatedMusicPresenterModule updatedMusicPresenterModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.module = updatedMusicPresenterModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(UpdatedMusicActivity activity) {
    injectMembers(activity);
  }

  private UpdatedMusicPresenter createPresenter() {
    // Only the AppComponent getter is null-checked at this point; the view comes straight from the
    // module's factory.
    return new UpdatedMusicPresenter(Preconditions.checkNotNull(appComponent.getUpdatedMusicListApi(), "Cannot return null from a non-@Nullable component method"),UpdatedMusicPresenterModule_ProvideUpdatedMusicViewFactory.provideUpdatedMusicView(module));
  }

  private UpdatedMusicActivity injectMembers(UpdatedMusicActivity updatedMusicActivity) {
    // The store holder goes only to the BaseActivity part, because this presenter's constructor
    // does not take one.
    BaseActivity_MembersInjector.injectStoreHolder(updatedMusicActivity, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    UpdatedMusicActivity_MembersInjector.injectUpdatedMusicPresenter(updatedMusicActivity, createPresenter());
    return updatedMusicActivity;
  }

  public static final class Builder {
    private UpdatedMusicPresenterModule updatedMusicPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public UpdatedMusicActivityComponent build() {
      if(updatedMusicPresenterModule == null) {
        throw new IllegalStateException(UpdatedMusicPresenterModule.class.getCanonicalName() + " must be set");
      } else if(appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new UpdatedMusicActivityComponentImpl(updatedMusicPresenterModule, appComponent);
    }

    public Builder updatedMusicPresenterModule(UpdatedMusicPresenterModule updatedMusicPresenterModule) {
      // Null is rejected at once, so the checks in build only catch a setter that was never
      // called.
      this.updatedMusicPresenterModule = Preconditions.checkNotNull(updatedMusicPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
