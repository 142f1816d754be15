/*
 * Wires a MusicRocksActivity with the session store and a MusicRocksPresenter. Builder requires a
 * MusicRocksModule and an AppComponent. inject() fills the BaseActivity store, then the activity's
 * store, then a presenter that combines the music list service, the store and the module's views.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.api.MusicSearchService;
import com.dalterel.video.base.BaseActivity_MembersInjector;
import com.dalterel.video.dagger.AppComponent;
import com.dalterel.video.storage.UserSessionStore;

import dagger.internal.Preconditions;

public final class MusicRocksComponentImpl implements MusicRocksComponent {
  private final AppComponent appComponent;

  private final MusicRocksModule musicRocksModule;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new presenter on each call. The music list service and the store come from
   * AppComponent and must be non-null, or construction stops with a NullPointerException before
   * the views are requested.
   */
  private MusicRocksPresenter musicRocksPresenter() {
    MusicSearchService musicListApi = appComponent.getMusicListApi();
    Preconditions.checkNotNull(musicListApi, "Cannot return null from a non-@Nullable component method");
    UserSessionStore store = appComponent.getStoreHolder();
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable component method");
    MusicRocksContacts.Views views =
        MusicRocksModule_ProvidesMusciRocksViewsFactory.providesMusciRocksViews(musicRocksModule);
    return new MusicRocksPresenter(musicListApi, store, views);
  }

  private MusicRocksComponentImpl(MusicRocksModule musicRocksModule, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.musicRocksModule = musicRocksModule;
  }

  /**
   * The base store is set first, so BaseActivity's field is in place before the subclass store and
   * the presenter are set.
   */
  private MusicRocksActivity injectMusicRocksActivity(MusicRocksActivity musicRocksActivity) {
    UserSessionStore baseStore = appComponent.getStoreHolder();
    Preconditions.checkNotNull(baseStore, "Cannot return null from a non-@Nullable component method");
    BaseActivity_MembersInjector.injectStoreHolder(musicRocksActivity, baseStore);
    UserSessionStore store = appComponent.getStoreHolder();
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable component method");
    MusicRocksActivity_MembersInjector.injectStoreHolder(musicRocksActivity, store);
    MusicRocksActivity_MembersInjector.injectPresenter(musicRocksActivity, musicRocksPresenter());
    return musicRocksActivity;
  }

  @Override
  public void inject(MusicRocksActivity musicRocksActivity) {
    injectMusicRocksActivity(musicRocksActivity);
  }

  public static final class Builder {
    private MusicRocksModule musicRocksModule;

    private AppComponent appComponent;

    public Builder musicRocksModule(MusicRocksModule musicRocksModule) {
      this.musicRocksModule = Preconditions.checkNotNull(musicRocksModule);
      return this;
    }

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming whichever of the module or the AppComponent was never
     * set. Otherwise the component keeps both for every later inject() call.
     */
    public MusicRocksComponent build() {
      Preconditions.checkBuilderRequirement(musicRocksModule, MusicRocksModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MusicRocksComponentImpl(musicRocksModule, appComponent);
    }
  }
}
