/*
 * Builds and injects the dependencies of a SearchMusicActivity for Dagger. A Builder collects a
 * SearchMusicActivityModule and the app-wide AppComponent, and build() refuses to go on unless
 * both were supplied. inject() then sets the activity's base store holder and a presenter. The
 * presenter is assembled from the store holder and music list API taken from AppComponent, plus a
 * view that the module supplies through its factory. Nothing is cached, so each inject call
 * creates a fresh presenter.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.base.BaseActivity_MembersInjector;
import com.dalterel.video.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class SearchMusicActivityComponentImpl implements SearchMusicActivityComponent {
  private final SearchMusicActivityModule module;

  private final AppComponent appComponent;

  /**
   * Private so that instances come only from Builder.build, which has already made sure neither
   * argument is null.
   */
  private SearchMusicActivityComponentImpl(SearchMusicActivityModule searchMusicActivityModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.module = searchMusicActivityModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(com.dalterel.video.view.activity.SearchMusicActivity activity) {
    injectMembers(activity);
  }

  private SearchMusicPresenter createPresenter() {
    // Each AppComponent getter is wrapped in checkNotNull, so a null from the parent component
    // fails here with a NullPointerException carrying this message instead of reaching the
    // presenter.
    return new SearchMusicPresenter(Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appComponent.getMusicListApi(), "Cannot return null from a non-@Nullable component method"),SearchMusicActivityMdoule_ProvideSearchMusicActivityContactViewFactory.provideSearchMusicActivityContactView(module));
  }

  private SearchMusicActivity injectMembers(SearchMusicActivity searchMusicActivity) {
    BaseActivity_MembersInjector.injectStoreHolder(searchMusicActivity, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    SearchMusicActivity_MembersInjector.injectPresneter(searchMusicActivity, createPresenter());
    return searchMusicActivity;
  }

  public static final class Builder {
    private SearchMusicActivityModule searchMusicActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public SearchMusicActivityComponent build() {
      if(searchMusicActivityModule == null) {
        // The checks run in order, so when both are missing only the module is reported.
        throw new IllegalStateException(SearchMusicActivityModule.class.getCanonicalName() + " must be set");
      } else if(appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SearchMusicActivityComponentImpl(searchMusicActivityModule, appComponent);
    }

    public Builder searchMusicActivityModule(SearchMusicActivityModule searchMusicActivityModule) {
      // Null is rejected at once, so the checks in build only catch a setter that was never
      // called.
      this.searchMusicActivityModule = Preconditions.checkNotNull(searchMusicActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
