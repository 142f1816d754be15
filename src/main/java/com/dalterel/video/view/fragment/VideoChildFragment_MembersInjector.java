package com.dalterel.video.view.fragment;

import com.dalterel.video.base.BaseFragment_MembersInjector;
import com.dalterel.video.storage.UserSessionStore;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Unlike the Fans injector, the presenter provider sits between the two store providers here.
 */
public final class VideoChildFragment_MembersInjector implements MembersInjector<VideoChildFragment> {
  private final Provider<UserSessionStore> storeHolderProvider;
  private final Provider<VideoChildPresenter> videoChildPresenterProvider;
  private final Provider<UserSessionStore> storeHolderProvider2;

  /**
   * The parameter order is store, presenter, store. Both store providers share a type, so a mix-up
   * compiles.
   */
  public VideoChildFragment_MembersInjector(
      Provider<UserSessionStore> storeHolderProvider,
      Provider<VideoChildPresenter> videoChildPresenterProvider,
      Provider<UserSessionStore> storeHolderProvider2) {
    this.storeHolderProvider = storeHolderProvider;
    this.videoChildPresenterProvider = videoChildPresenterProvider;
    this.storeHolderProvider2 = storeHolderProvider2;
  }

  public static MembersInjector<VideoChildFragment> create(
      Provider<UserSessionStore> storeHolderProvider,
      Provider<VideoChildPresenter> videoChildPresenterProvider,
      Provider<UserSessionStore> storeHolderProvider2) {
    return new VideoChildFragment_MembersInjector(
        storeHolderProvider, videoChildPresenterProvider, storeHolderProvider2);
  }

  /**
   * The presenter is assigned before VideoChildFragment's own storeHolder, and both come after the
   * base field.
   */
  @Override
  public void injectMembers(VideoChildFragment instance) {
    BaseFragment_MembersInjector.injectStoreHolder(instance, storeHolderProvider.get());
    injectVideoChildPresenter(instance, videoChildPresenterProvider.get());
    injectStoreHolder(instance, storeHolderProvider2.get());
  }

  @InjectedFieldSignature("com.dalterel.video.view.fragment.VideoChildFragment.videoChildPresenter")
  public static void injectVideoChildPresenter(
      VideoChildFragment instance, VideoChildPresenter videoChildPresenter) {
    instance.videoChildPresenter = videoChildPresenter;
  }

  /**
   * This targets VideoChildFragment.storeHolder, which is separate from the base-class field of
   * the same name.
   */
  @InjectedFieldSignature("com.dalterel.video.view.fragment.VideoChildFragment.storeHolder")
  public static void injectStoreHolder(
      VideoChildFragment instance, UserSessionStore storeHolder) {
    instance.storeHolder = storeHolder;
  }
}
