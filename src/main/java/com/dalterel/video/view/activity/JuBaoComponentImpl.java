/*
 * Wires two screens, JuBaoActivity and JuBaoSubmitActivity, from one component. Builder requires a
 * JubaoModule and an AppComponent. Each inject() overload sets the BaseActivity store, the
 * screen's own store, and a new JubaoPresenter. Both presenters take the video tip service and the
 * store from AppComponent and their view from the same module instance, so one component serves
 * whichever view that module was built with.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.api.VideoTipService;
import com.dalterel.video.base.BaseActivity_MembersInjector;
import com.dalterel.video.dagger.AppComponent;
import com.dalterel.video.storage.UserSessionStore;

import dagger.internal.Preconditions;

public final class JuBaoComponentImpl implements JuBaoComponent {
  private final AppComponent appComponent;

  private final JubaoModule jubaoMdoule;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calls provideJubaoView() on the module directly and returns a new presenter on each call, so
   * the two inject paths never share a presenter object.
   */
  private JubaoPresenter jubaoPresenter() {
    VideoTipService videoPlayApi = appComponent.getVideoPlayApi();
    Preconditions.checkNotNull(videoPlayApi, "Cannot return null from a non-@Nullable component method");
    UserSessionStore store = appComponent.getStoreHolder();
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable component method");
    JubaoContacts.Views views = jubaoMdoule.provideJubaoView();
    return new JubaoPresenter(videoPlayApi, store, views);
  }

  private JuBaoComponentImpl(JubaoModule jubaoMdoule, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.jubaoMdoule = jubaoMdoule;
  }

  /**
   * The base store is set before the subclass store and the presenter. A null store from
   * AppComponent on the second request aborts injection with a NullPointerException and leaves the
   * base store already set.
   */
  private JuBaoActivity injectJuBaoActivity(JuBaoActivity juBaoActivity) {
    UserSessionStore baseStore = appComponent.getStoreHolder();
    Preconditions.checkNotNull(baseStore, "Cannot return null from a non-@Nullable component method");
    BaseActivity_MembersInjector.injectStoreHolder(juBaoActivity, baseStore);
    UserSessionStore store = appComponent.getStoreHolder();
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable component method");
    JuBaoActivity_MembersInjector.injectStoreHolder(juBaoActivity, store);
    JuBaoActivity_MembersInjector.injectPresnter(juBaoActivity, jubaoPresenter());
    return juBaoActivity;
  }

  @Override
  public void inject(JuBaoActivity juBaoActivity) {
    injectJuBaoActivity(juBaoActivity);
  }

  @Override
  public void inject(JuBaoSubmitActivity activity) {
    injectJuBaoSubmitActivity(activity);
  }

  /**
   * Follows injectJuBaoActivity step for step, but goes through JuBaoSubmitActivity's own
   * injector.
   */
  private JuBaoSubmitActivity injectJuBaoSubmitActivity(JuBaoSubmitActivity activity) {
    UserSessionStore baseStore = appComponent.getStoreHolder();
    Preconditions.checkNotNull(baseStore, "Cannot return null from a non-@Nullable component method");
    BaseActivity_MembersInjector.injectStoreHolder(activity, baseStore);
    UserSessionStore store = appComponent.getStoreHolder();
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable component method");
    JuBaoSubmitActivity_MembersInjector.injectStoreHolder(activity, store);
    JuBaoSubmitActivity_MembersInjector.injectPresnter(activity, jubaoPresenter());
    return activity;
  }

  public static final class Builder {
    private JubaoModule jubaoMdoule;

    private AppComponent appComponent;

    public Builder jubaoMdoule(JubaoModule jubaoMdoule) {
      this.jubaoMdoule = Preconditions.checkNotNull(jubaoMdoule);
      return this;
    }

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Rejects a missing module or AppComponent with IllegalStateException before any activity can
     * be injected.
     */
    public JuBaoComponent build() {
      Preconditions.checkBuilderRequirement(jubaoMdoule, JubaoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new JuBaoComponentImpl(jubaoMdoule, appComponent);
    }
  }
}
