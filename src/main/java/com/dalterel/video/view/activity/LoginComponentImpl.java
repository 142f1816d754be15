/*
 * Wires a LoginActivity with a LoginPresenter2 and the session store. Builder needs a
 * LoginPresenterModule and an AppComponent. inject() sets the base store, then injects a presenter
 * built from the login service, the module's view and the store, and then sets the activity's own
 * store.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.api.LoginService;
import com.dalterel.video.base.BaseActivity_MembersInjector;
import com.dalterel.video.dagger.AppComponent;
import com.dalterel.video.storage.UserSessionStore;

import dagger.internal.Preconditions;

public final class LoginComponentImpl implements LoginComponent {
  private final AppComponent appComponent;

  private final LoginPresenterModule loginPresenterModule;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The LoginService comes from AppComponent.getMusicLoginApi(). Each call produces a separate
   * presenter, and any null from AppComponent ends in a NullPointerException.
   */
  private LoginPresenter2 loginPresenter2() {
    LoginService loginApi = appComponent.getMusicLoginApi();
    Preconditions.checkNotNull(loginApi, "Cannot return null from a non-@Nullable component method");
    LoginContract.View view =
        LoginPresenterModule_ProvideLoginViewFactory.provideLoginView(loginPresenterModule);
    UserSessionStore store = appComponent.getStoreHolder();
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable component method");
    return new LoginPresenter2(loginApi, view, store);
  }

  private LoginComponentImpl(LoginPresenterModule loginPresenterModule, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.loginPresenterModule = loginPresenterModule;
  }

  /**
   * Here the presenter is injected before the activity's own store field. If getStoreHolder()
   * returns null on the second request, the activity is left with a presenter but no subclass
   * store.
   */
  private LoginActivity injectLoginActivity(LoginActivity loginActivity) {
    UserSessionStore baseStore = appComponent.getStoreHolder();
    Preconditions.checkNotNull(baseStore, "Cannot return null from a non-@Nullable component method");
    BaseActivity_MembersInjector.injectStoreHolder(loginActivity, baseStore);
    LoginActivity_MembersInjector.injectLoginPresenter(loginActivity, loginPresenter2());
    UserSessionStore store = appComponent.getStoreHolder();
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable component method");
    LoginActivity_MembersInjector.injectStoreHolder(loginActivity, store);
    return loginActivity;
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  public static final class Builder {
    private LoginPresenterModule loginPresenterModule;

    private AppComponent appComponent;

    public Builder loginPresenterModule(LoginPresenterModule loginPresenterModule) {
      this.loginPresenterModule = Preconditions.checkNotNull(loginPresenterModule);
      return this;
    }

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException if either the module or the AppComponent was never
     * supplied.
     */
    public LoginComponent build() {
      Preconditions.checkBuilderRequirement(loginPresenterModule, LoginPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LoginComponentImpl(loginPresenterModule, appComponent);
    }
  }
}
