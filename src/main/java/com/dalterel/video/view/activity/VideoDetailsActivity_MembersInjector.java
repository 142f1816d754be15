/*
 * Sets the injected fields of VideoDetailsActivity from three providers held since construction.
 * injectMembers first passes one UserSessionStore through
 * BaseActivity_MembersInjector.injectStoreHolder, then sets videoDetailsPresenter, and last sets
 * the activity's own storeHolder from the second UserSessionStore provider. The static inject
 * methods each write a single field and can also be called on their own.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.base.BaseActivity_MembersInjector;
import com.dalterel.video.storage.UserSessionStore;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class VideoDetailsActivity_MembersInjector
    implements MembersInjector<VideoDetailsActivity> {
  /**
   * Supplies the store handed to BaseActivity_MembersInjector.
   */
  private final Provider<UserSessionStore> storeHolderProvider;

  private final Provider<VideoDetailsPresenter> videoDetailsPresenterProvider;

  /**
   * Supplies the store written into VideoDetailsActivity.storeHolder.
   */
  private final Provider<UserSessionStore> storeHolderProvider2;

  public VideoDetailsActivity_MembersInjector(Provider<UserSessionStore> storeHolderProvider,
      Provider<VideoDetailsPresenter> videoDetailsPresenterProvider,
      Provider<UserSessionStore> storeHolderProvider2) {
    this.storeHolderProvider = storeHolderProvider;
    this.videoDetailsPresenterProvider = videoDetailsPresenterProvider;
    this.storeHolderProvider2 = storeHolderProvider2;
  }

  public static MembersInjector<VideoDetailsActivity> create(
      Provider<UserSessionStore> storeHolderProvider,
      Provider<VideoDetailsPresenter> videoDetailsPresenterProvider,
      Provider<UserSessionStore> storeHolderProvider2) {
    return new VideoDetailsActivity_MembersInjector(storeHolderProvider, videoDetailsPresenterProvider, storeHolderProvider2);
  }

  @Override
  public void injectMembers(VideoDetailsActivity instance) {
    // A fresh get() is made from each provider every time injectMembers runs.
    BaseActivity_MembersInjector.injectStoreHolder(instance, storeHolderProvider.get());
    injectVideoDetailsPresenter(instance, videoDetailsPresenterProvider.get());
    injectStoreHolder(instance, storeHolderProvider2.get());
  }

  @InjectedFieldSignature("com.dalterel.video.view.activity.VideoDetailsActivity.storeHolder")
  public static void injectStoreHolder(VideoDetailsActivity instance,
      UserSessionStore storeHolder) {
    instance.storeHolder = storeHolder;
  }

  @InjectedFieldSignature("com.dalterel.video.view.activity.VideoDetailsActivity.videoDetailsPresenter")
  public static void injectVideoDetailsPresenter(VideoDetailsActivity instance,
      VideoDetailsPresenter videoDetailsPresenter) {
    instance.videoDetailsPresenter = videoDetailsPresenter;
  }

}
