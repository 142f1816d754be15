/*
 * Wires a ChooseMusicActivity. Builder takes a ChooseMusicPresenterModule and an AppComponent, and
 * build() requires both. inject() sets the base-class store and then a freshly made
 * ChooseMusicPresenter. The presenter gets the music category service and the store from
 * AppComponent and its view from the module, so the view that the module holds is the one the
 * presenter reports to.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.api.MusicCategoryService;
import com.dalterel.video.base.BaseActivity_MembersInjector;
import com.dalterel.video.dagger.AppComponent;
import com.dalterel.video.storage.UserSessionStore;

import dagger.internal.Preconditions;

public final class ChooseMusicComponentImpl implements ChooseMusicComponent {
  private final AppComponent appComponent;

  private final ChooseMusicPresenterModule chooseMusicPresenterModule;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Arguments are passed in the order service, view, store, matching this presenter's constructor.
   * A null service or store from AppComponent stops construction with a NullPointerException.
   */
  private ChooseMusicPresenter chooseMusicPresenter() {
    MusicCategoryService musicClassifyApi = appComponent.getMusicClassifyApi();
    Preconditions.checkNotNull(musicClassifyApi, "Cannot return null from a non-@Nullable component method");
    ChooseMusicContact.View view =
        ChooseMusicPresenterModule_ProvideChooseMusicViewFactory.provideChooseMusicView(
            chooseMusicPresenterModule);
    UserSessionStore store = appComponent.getStoreHolder();
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable component method");
    return new ChooseMusicPresenter(musicClassifyApi, view, store);
  }

  private ChooseMusicComponentImpl(
      ChooseMusicPresenterModule chooseMusicPresenterModule, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.chooseMusicPresenterModule = chooseMusicPresenterModule;
  }

  /**
   * Only the BaseActivity store is injected here. The activity's own injector receives just the
   * presenter, which is made new on each inject() call.
   */
  private ChooseMusicActivity injectChooseMusicActivity(ChooseMusicActivity chooseMusicActivity) {
    UserSessionStore store = appComponent.getStoreHolder();
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable component method");
    BaseActivity_MembersInjector.injectStoreHolder(chooseMusicActivity, store);
    ChooseMusicActivity_MembersInjector.injectChooseMusicPresenter(
        chooseMusicActivity, chooseMusicPresenter());
    return chooseMusicActivity;
  }

  @Override
  public void inject(ChooseMusicActivity chooseMusicActivity) {
    injectChooseMusicActivity(chooseMusicActivity);
  }

  public static final class Builder {
    private ChooseMusicPresenterModule chooseMusicPresenterModule;

    private AppComponent appComponent;

    public Builder chooseMusicPresenterModule(ChooseMusicPresenterModule chooseMusicPresenterModule) {
      this.chooseMusicPresenterModule = Preconditions.checkNotNull(chooseMusicPresenterModule);
      return this;
    }

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was skipped. The
     * setters themselves already refuse null.
     */
    public ChooseMusicComponent build() {
      Preconditions.checkBuilderRequirement(chooseMusicPresenterModule, ChooseMusicPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ChooseMusicComponentImpl(chooseMusicPresenterModule, appComponent);
    }
  }
}
