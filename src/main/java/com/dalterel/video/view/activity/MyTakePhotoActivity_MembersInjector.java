/*
 * Dagger members injector for MyTakePhotoActivity. It fills the inherited BaseActivity field with
 * a UserSessionStore taken from the provider it was built with.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.base.BaseActivity_MembersInjector;
import com.dalterel.video.storage.UserSessionStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTakePhotoActivity_MembersInjector implements MembersInjector<MyTakePhotoActivity> {
  private final Provider<UserSessionStore> storeHolderProvider;

  public MyTakePhotoActivity_MembersInjector(Provider<UserSessionStore> storeHolderProvider) {
    this.storeHolderProvider = storeHolderProvider;
  }

  public static MembersInjector<MyTakePhotoActivity> create(
      Provider<UserSessionStore> storeHolderProvider) {
    return new MyTakePhotoActivity_MembersInjector(storeHolderProvider);
  }

  @Override
  public void injectMembers(MyTakePhotoActivity instance) {
    // Calls the provider on every injection and sets the field through BaseActivity's own
    // injector.
    BaseActivity_MembersInjector.injectStoreHolder(instance, storeHolderProvider.get());
  }
}
