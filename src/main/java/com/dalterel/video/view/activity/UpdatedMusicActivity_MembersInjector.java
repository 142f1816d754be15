/*
 * Fills the injectable fields of UpdatedMusicActivity from two providers: the UserSessionStore
 * held by the base activity and the presenter. Each injectMembers call pulls a fresh value from
 * both providers and sets the base field first, then the presenter.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.base.BaseActivity_MembersInjector;
import com.dalterel.video.storage.UserSessionStore;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class UpdatedMusicActivity_MembersInjector implements MembersInjector<UpdatedMusicActivity> {
  private final Provider<UserSessionStore> storeHolderProvider;

  private final Provider<UpdatedMusicPresenter> updatedMusicPresenterProvider;

  public UpdatedMusicActivity_MembersInjector(Provider<UserSessionStore> storeHolderProvider,
      Provider<UpdatedMusicPresenter> updatedMusicPresenterProvider) {
    this.storeHolderProvider = storeHolderProvider;
    this.updatedMusicPresenterProvider = updatedMusicPresenterProvider;
  }

  public static MembersInjector<UpdatedMusicActivity> create(
      Provider<UserSessionStore> storeHolderProvider,
      Provider<UpdatedMusicPresenter> updatedMusicPresenterProvider) {
    return new UpdatedMusicActivity_MembersInjector(storeHolderProvider, updatedMusicPresenterProvider);
  }

  @Override
  public void injectMembers(UpdatedMusicActivity instance) {
    // The base-class field is set through the base activity's own injector.
    BaseActivity_MembersInjector.injectStoreHolder(instance, storeHolderProvider.get());
    injectUpdatedMusicPresenter(instance, updatedMusicPresenterProvider.get());
  }

  @InjectedFieldSignature("com.dalterel.video.view.activity.UpdatedMusicActivity.updatedMusicPresenter")
  public static void injectUpdatedMusicPresenter(UpdatedMusicActivity instance,
      UpdatedMusicPresenter updatedMusicPresenter) {
    // Writes the package-visible presenter field directly, so that field cannot become private.
    instance.presenter = updatedMusicPresenter;
  }
}
