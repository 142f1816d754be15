/*
 * Injects a CoverActivity with the session store only. There is no module and no presenter, so the
 * Builder needs just an AppComponent before build() succeeds.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.base.BaseActivity_MembersInjector;
import com.dalterel.video.dagger.AppComponent;
import com.dalterel.video.storage.UserSessionStore;

import dagger.internal.Preconditions;

public final class CoverComponentImpl implements CoverComponent {
  private final AppComponent appComponent;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The store is set twice: first through BaseActivity's injector, then by writing the activity's
   * own storeHolder field directly, which needs that field to be visible in this package. Each
   * assignment asks AppComponent again and fails with a NullPointerException if it returns null.
   */
  private CoverActivity injectCoverActivity(CoverActivity coverActivity) {
    UserSessionStore baseStore = appComponent.getStoreHolder();
    Preconditions.checkNotNull(baseStore, "Cannot return null from a non-@Nullable component method");
    BaseActivity_MembersInjector.injectStoreHolder(coverActivity, baseStore);
    UserSessionStore store = appComponent.getStoreHolder();
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable component method");
    coverActivity.storeHolder = store;
    return coverActivity;
  }

  private CoverComponentImpl(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public void inject(CoverActivity coverActivity) {
    injectCoverActivity(coverActivity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    private Builder() {}

    public CoverComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CoverComponentImpl(appComponent);
    }
  }
}
