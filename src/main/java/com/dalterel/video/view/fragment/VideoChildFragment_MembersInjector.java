/*
 * Fills three fields of a VideoChildFragment2 from providers given at construction: the
 * BaseFragment store, the presenter and the fragment's userManager. The constructor takes store,
 * presenter, second store. Swapping the two UserSessionStore arguments still compiles but changes
 * which field gets which provider's value. VideoChildFragmentComponentImpl skips the providers and
 * calls the static setters itself.
 */
package com.dalterel.video.view.fragment;

import com.dalterel.video.base.BaseFragment_MembersInjector;
import com.dalterel.video.storage.UserSessionStore;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class VideoChildFragment_MembersInjector implements MembersInjector<VideoChildFragment2> {
  /**
   * Goes to the base-class field.
   */
  private final Provider<UserSessionStore> storeHolderProvider;
  private final Provider<VideoChildPresenter> videoChildPresenterProvider;
  /**
   * Goes to userManager. Its get() is called separately from storeHolderProvider's.
   */
  private final Provider<UserSessionStore> storeHolderProvider2;

  public VideoChildFragment_MembersInjector(
      Provider<UserSessionStore> storeHolderProvider,
      Provider<VideoChildPresenter> videoChildPresenterProvider,
      Provider<UserSessionStore> storeHolderProvider2) {
    this.storeHolderProvider = storeHolderProvider;
    this.videoChildPresenterProvider = videoChildPresenterProvider;
    this.storeHolderProvider2 = storeHolderProvider2;
  }

  public static MembersInjector<VideoChildFragment2> create(
      Provider<UserSessionStore> storeHolderProvider,
      Provider<VideoChildPresenter> videoChildPresenterProvider,
      Provider<UserSessionStore> storeHolderProvider2) {
    return new VideoChildFragment_MembersInjector(
        storeHolderProvider, videoChildPresenterProvider, storeHolderProvider2);
  }

  /**
   * The presenter is assigned before VideoChildFragment2's own userManager, and both come after the
   * base field.
   */
  @Override
  public void injectMembers(VideoChildFragment2 instance) {
    // Each call resolves all three providers once, so repeated injection replaces every field with
    // fresh provider results.
    BaseFragment_MembersInjector.injectStoreHolder(instance, storeHolderProvider.get());
    injectVideoChildPresenter(instance, videoChildPresenterProvider.get());
    injectStoreHolder(instance, storeHolderProvider2.get());
  }

  @InjectedFieldSignature("com.dalterel.video.view.fragment.VideoChildFragment2.presenter")
  public static void injectVideoChildPresenter(
      VideoChildFragment2 instance, VideoChildPresenter videoChildPresenter) {
    // The argument is stored without a null check.
    instance.presenter = videoChildPresenter;
  }

  /**
   * This targets VideoChildFragment2.userManager, which is separate from the base-class
   * storeHolder.
   */
  @InjectedFieldSignature("com.dalterel.video.view.fragment.VideoChildFragment2.userManager")
  public static void injectStoreHolder(
      VideoChildFragment2 instance, UserSessionStore storeHolder) {
    instance.userManager = storeHolder;
  }
}
