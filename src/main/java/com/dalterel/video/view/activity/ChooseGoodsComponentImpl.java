/*
 * Wires a ChooseGoodsActivity with its session store and a presenter. Builder collects a
 * ChooseGoodsModule and an AppComponent, and build() rejects either one if it is missing. inject()
 * then takes the store and the goods service from AppComponent and the view from the module to
 * assemble a ChooseGoodsPresenter. Nothing is cached between calls, so each inject() asks
 * AppComponent again and creates a new presenter.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.api.GoodsUploadService;
import com.dalterel.video.base.BaseActivity_MembersInjector;
import com.dalterel.video.dagger.AppComponent;
import com.dalterel.video.storage.UserSessionStore;

import dagger.internal.Preconditions;

/**
 * Injects ChooseGoodsActivity. AppComponent supplies the store and the goods API, and
 * ChooseGoodsModule supplies the view.
 */
public final class ChooseGoodsComponentImpl implements ChooseGoodsComponent {
  private final AppComponent appComponent;

  private final ChooseGoodsModule chooseGoodsActivityModule;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call. checkNotNull turns a null from AppComponent into a
   * NullPointerException carrying the given message, so the presenter never receives a null store
   * or service.
   */
  private ChooseGoodsPresenter chooseGoodsPresenter() {
    UserSessionStore store = appComponent.getStoreHolder();
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable component method");
    GoodsUploadService goodsApi = appComponent.getChooseGoodsApi();
    Preconditions.checkNotNull(goodsApi, "Cannot return null from a non-@Nullable component method");
    ChooseGoodsContacts.Views views =
        ChooseGoodsActivityModule_ProvideChooseViewsFactory.provideChooseViews(
            chooseGoodsActivityModule);
    return new ChooseGoodsPresenter(store, goodsApi, views);
  }

  private ChooseGoodsComponentImpl(
      ChooseGoodsModule chooseGoodsActivityModule, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.chooseGoodsActivityModule = chooseGoodsActivityModule;
  }

  /**
   * Base-class fields are set before the ChooseGoodsActivity fields. The store is requested twice,
   * once for each injector, so each field holds whatever AppComponent returned on that call.
   */
  private ChooseGoodsActivity injectChooseGoodsActivity(ChooseGoodsActivity chooseGoodsActivity) {
    UserSessionStore baseStore = appComponent.getStoreHolder();
    Preconditions.checkNotNull(baseStore, "Cannot return null from a non-@Nullable component method");
    BaseActivity_MembersInjector.injectStoreHolder(chooseGoodsActivity, baseStore);
    UserSessionStore store = appComponent.getStoreHolder();
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable component method");
    ChooseGoodsActivity_MembersInjector.injectStoreHolder(chooseGoodsActivity, store);
    ChooseGoodsActivity_MembersInjector.injectPresenter(chooseGoodsActivity, chooseGoodsPresenter());
    return chooseGoodsActivity;
  }

  @Override
  public void inject(ChooseGoodsActivity chooseGoodsActivity) {
    injectChooseGoodsActivity(chooseGoodsActivity);
  }

  public static final class Builder {
    private ChooseGoodsModule chooseGoodsActivityModule;

    private AppComponent appComponent;

    public Builder chooseGoodsActivityModule(ChooseGoodsModule chooseGoodsActivityModule) {
      this.chooseGoodsActivityModule = Preconditions.checkNotNull(chooseGoodsActivityModule);
      return this;
    }

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both requirements are checked here rather than in the setters, so forgetting either setter
     * fails at build() with an IllegalStateException. Calling a setter twice keeps the last value.
     */
    public ChooseGoodsComponent build() {
      Preconditions.checkBuilderRequirement(chooseGoodsActivityModule, ChooseGoodsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ChooseGoodsComponentImpl(chooseGoodsActivityModule, appComponent);
    }
  }
}
