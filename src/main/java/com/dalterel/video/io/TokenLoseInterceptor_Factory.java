/*
 * Dagger factory for TokenLoseInterceptor that, unlike the Lazy-based token factories, gets the
 * UserSessionStore from the provider as soon as get is called.
 */
package com.dalterel.video.io;

import com.dalterel.video.storage.UserSessionStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenLoseInterceptor_Factory implements Factory<TokenLoseInterceptor> {
  private final Provider<UserSessionStore> storeHolderProvider;

  public TokenLoseInterceptor_Factory(Provider<UserSessionStore> storeHolderProvider) {
    this.storeHolderProvider = storeHolderProvider;
  }

  public static TokenLoseInterceptor_Factory create(
      Provider<UserSessionStore> storeHolderProvider) {
    return new TokenLoseInterceptor_Factory(storeHolderProvider);
  }

  public static TokenLoseInterceptor newInstance() {
    return new TokenLoseInterceptor();
  }

  @Override
  public TokenLoseInterceptor get() {
    TokenLoseInterceptor instance = newInstance();
    // storeHolderProvider.get() runs while the instance is being built, so a store that cannot be
    // provided fails creation rather than first use.
    TokenLoseInterceptor_MembersInjector.injectStoreHolder(instance, storeHolderProvider.get());
    return instance;
  }
}
