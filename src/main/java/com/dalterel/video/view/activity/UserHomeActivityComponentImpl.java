/*
 * Builds and injects the dependencies of a UserHomeActivity, implementing UserHomeComponent. A
 * Builder gathers a UserHomeActivityPresenterModule and the AppComponent, and build() throws if
 * either is unset. inject() sets the BaseActivity store holder, the activity's own storeHolder
 * field and a new presenter. The presenter is built from the store holder and user info API in
 * AppComponent and the view the module holds.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.base.BaseActivity_MembersInjector;
import com.dalterel.video.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class UserHomeActivityComponentImpl implements UserHomeComponent {
  private final UserHomeActivityPresenterModule module;

  private final AppComponent appComponent;

  private UserHomeActivityComponentImpl(UserHomeActivityPresenterModule userHomeActivityPresenterModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.module = userHomeActivityPresenterModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(com.dalterel.video.view.activity.UserHomeActivity activity) {
    injectMembers(activity);
  }

  private UserHomeActivityPresenter createPresenter() {
    // module.provideView() is called directly with no null check, so a module built with a null
    // view passes null to the presenter.
    return new UserHomeActivityPresenter(Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appComponent.getUserInfoApi(), "Cannot return null from a non-@Nullable component method"),module.provideView());
  }

  private UserHomeActivity injectMembers(UserHomeActivity userHomeActivity) {
    BaseActivity_MembersInjector.injectStoreHolder(userHomeActivity, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    // These fields are assigned directly rather than through a members injector, so storeHolder
    // and presenter must stay non-private for this class to compile.
    userHomeActivity.storeHolder = Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method");
    userHomeActivity.presenter = createPresenter();
    return userHomeActivity;
  }

  public static final class Builder {
    private UserHomeActivityPresenterModule userHomeActivityPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public UserHomeComponent build() {
      if(userHomeActivityPresenterModule == null) {
        throw new IllegalStateException(UserHomeActivityPresenterModule.class.getCanonicalName() + " must be set");
      } else if(appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new UserHomeActivityComponentImpl(userHomeActivityPresenterModule, appComponent);
    }

    public Builder userHomeActivityPresenterModule(UserHomeActivityPresenterModule userHomeActivityPresenterModule) {
      // Null is rejected at once, so the checks in build only catch a setter that was never
      // called.
      this.userHomeActivityPresenterModule = Preconditions.checkNotNull(userHomeActivityPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
