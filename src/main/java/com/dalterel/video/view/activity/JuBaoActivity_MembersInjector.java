/*
 * Fills JuBaoActivity's injected fields from providers. The store is taken twice: first for
 * BaseActivity's storeHolder through BaseActivity_MembersInjector, then for the field
 * JuBaoActivity declares itself, followed by presnter. Each provider's get is called once per
 * injectMembers call.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.base.BaseActivity_MembersInjector;
import com.dalterel.video.storage.UserSessionStore;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class JuBaoActivity_MembersInjector implements MembersInjector<JuBaoActivity> {
  private final Provider<UserSessionStore> storeHolderProvider;

  private final Provider<UserSessionStore> storeHolderProvider2;

  private final Provider<JubaoPresenter> presnterProvider;

  public JuBaoActivity_MembersInjector(Provider<UserSessionStore> storeHolderProvider,
      Provider<UserSessionStore> storeHolderProvider2, Provider<JubaoPresenter> presnterProvider) {
    this.storeHolderProvider = storeHolderProvider;
    this.storeHolderProvider2 = storeHolderProvider2;
    this.presnterProvider = presnterProvider;
  }

  public static MembersInjector<JuBaoActivity> create(
      Provider<UserSessionStore> storeHolderProvider,
      Provider<UserSessionStore> storeHolderProvider2, Provider<JubaoPresenter> presnterProvider) {
    return new JuBaoActivity_MembersInjector(storeHolderProvider, storeHolderProvider2, presnterProvider);
  }

  @Override
  public void injectMembers(JuBaoActivity instance) {
    // Base class fields are set before the subclass's own fields.
    BaseActivity_MembersInjector.injectStoreHolder(instance, storeHolderProvider.get());
    injectStoreHolder(instance, storeHolderProvider2.get());
    injectPresnter(instance, presnterProvider.get());
  }

  @InjectedFieldSignature("com.dalterel.video.view.activity.JuBaoActivity.storeHolder")
  public static void injectStoreHolder(JuBaoActivity instance, UserSessionStore storeHolder) {
    instance.storeHolder = storeHolder;
  }

  @InjectedFieldSignature("com.dalterel.video.view.activity.JuBaoActivity.presnter")
  public static void injectPresnter(JuBaoActivity instance, JubaoPresenter presnter) {
    instance.presnter = presnter;
  }
}
