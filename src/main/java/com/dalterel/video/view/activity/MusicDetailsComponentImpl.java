/*
 * Wires a MusicDieatisActivity with the session store and a MusicDetailsPresenter. Builder
 * requires a MusicDieatisModule and an AppComponent. inject() sets the BaseActivity store, then
 * the activity's own store, then a presenter built from the store, the music use service and the
 * views that the module provides.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.api.MusicUseService;
import com.dalterel.video.base.BaseActivity_MembersInjector;
import com.dalterel.video.dagger.AppComponent;
import com.dalterel.video.storage.UserSessionStore;

import dagger.internal.Preconditions;

public final class MusicDetailsComponentImpl implements MusicDetailsComponent {
  private final AppComponent appComponent;

  private final MusicDieatisModule musicDieatisModule;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fetches the store, the service and the views in constructor order and returns a new presenter
   * each time. checkNotNull turns a null store or service into a NullPointerException with the
   * given message, so the presenter is never built with a null from AppComponent.
   */
  private MusicDetailsPresenter musicDetailsPresenter() {
    UserSessionStore store = appComponent.getStoreHolder();
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable component method");
    MusicUseService musicDetailsApi = appComponent.getMusicDetailsApi();
    Preconditions.checkNotNull(musicDetailsApi, "Cannot return null from a non-@Nullable component method");
    MusicDieatisContacts.Views views = MusicDieatisModule_ProcideViewsFactory.procideViews(musicDieatisModule);
    return new MusicDetailsPresenter(store, musicDetailsApi, views);
  }

  private MusicDetailsComponentImpl(MusicDieatisModule musicDieatisModule, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.musicDieatisModule = musicDieatisModule;
  }

  /**
   * The store is fetched once for each injector rather than reused, so the base field and the
   * subclass field each get their own getStoreHolder() result.
   */
  private MusicDieatisActivity injectMusicDieatisActivity(MusicDieatisActivity musicDieatisActivity) {
    UserSessionStore baseStore = appComponent.getStoreHolder();
    Preconditions.checkNotNull(baseStore, "Cannot return null from a non-@Nullable component method");
    BaseActivity_MembersInjector.injectStoreHolder(musicDieatisActivity, baseStore);
    UserSessionStore store = appComponent.getStoreHolder();
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable component method");
    MusicDieatisActivity_MembersInjector.injectStoreHolder(musicDieatisActivity, store);
    MusicDieatisActivity_MembersInjector.injectPresenter(musicDieatisActivity, musicDetailsPresenter());
    return musicDieatisActivity;
  }

  @Override
  public void inject(MusicDieatisActivity musicDieatisActivity) {
    injectMusicDieatisActivity(musicDieatisActivity);
  }

  public static final class Builder {
    private MusicDieatisModule musicDieatisModule;

    private AppComponent appComponent;

    public Builder musicDieatisModule(MusicDieatisModule musicDieatisModule) {
      this.musicDieatisModule = Preconditions.checkNotNull(musicDieatisModule);
      return this;
    }

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both requirements are enforced only here. A skipped setter yields an IllegalStateException,
     * while passing null to a setter already fails there with a NullPointerException.
     */
    public MusicDetailsComponent build() {
      Preconditions.checkBuilderRequirement(musicDieatisModule, MusicDieatisModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MusicDetailsComponentImpl(musicDieatisModule, appComponent);
    }
  }
}
