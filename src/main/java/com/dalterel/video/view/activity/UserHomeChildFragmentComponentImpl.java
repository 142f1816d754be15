/*
 * Builds and injects the dependencies of a VideoChildFragment, implementing
 * UserHomeChildFragmentComponent. A Builder gathers a UserHomeChildFragmentModule and the
 * AppComponent, and build() throws IllegalStateException if either is unset. inject() then sets
 * the fragment's store holders and a new UserHomeChildPresenter. The presenter is built from the
 * store holder and user info API in AppComponent plus the module's view, each checked for null.
 * Although the fragment type is VideoChildFragment, its own fields are set through
 * UserHomeChildFragment_MembersInjector.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.base.BaseFragment_MembersInjector;
import com.dalterel.video.dagger.AppComponent;
import com.dalterel.video.view.fragment.UserHomeChildFragment_MembersInjector;
import com.dalterel.video.view.fragment.VideoChildFragment;

import dagger.internal.Preconditions;

public final class UserHomeChildFragmentComponentImpl implements UserHomeChildFragmentComponent {
  private final UserHomeChildFragmentModule module;

  private final AppComponent appComponent;

  private UserHomeChildFragmentComponentImpl(UserHomeChildFragmentModule userHomeChildFragmentModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.module = userHomeChildFragmentModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(VideoChildFragment fragment) {
    injectMembers(fragment);
  }

  private UserHomeChildPresenter createPresenter() {
    // The module's view is checked with the @Provides message, so a module holding a null view
    // fails at this point rather than inside the presenter.
    return new UserHomeChildPresenter(Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appComponent.getUserInfoApi(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method"));
  }

  private VideoChildFragment injectMembers(VideoChildFragment videoChildFragment) {
    BaseFragment_MembersInjector.injectStoreHolder(videoChildFragment, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    // The store holder is set twice: once for the BaseFragment part and once through the
    // fragment's own injector, each fetched from getStoreHolder.
    UserHomeChildFragment_MembersInjector.injectStoreHolder(videoChildFragment, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    UserHomeChildFragment_MembersInjector.injectPresenter(videoChildFragment, createPresenter());
    return videoChildFragment;
  }

  public static final class Builder {
    private UserHomeChildFragmentModule userHomeChildFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public UserHomeChildFragmentComponent build() {
      if(userHomeChildFragmentModule == null) {
        // The module is checked first, so when both are missing only the module is named.
        throw new IllegalStateException(UserHomeChildFragmentModule.class.getCanonicalName() + " must be set");
      } else if(appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new UserHomeChildFragmentComponentImpl(userHomeChildFragmentModule, appComponent);
    }

    public Builder userHomeChildFragmentModule(UserHomeChildFragmentModule userHomeChildFragmentModule) {
      this.userHomeChildFragmentModule = Preconditions.checkNotNull(userHomeChildFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
