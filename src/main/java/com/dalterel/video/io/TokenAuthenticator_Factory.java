/*
 * Dagger factory that builds a TokenAuthenticator with its no-arg constructor and then fills its
 * storeHolder field.
 */
package com.dalterel.video.io;

import com.dalterel.video.storage.UserSessionStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenAuthenticator_Factory implements Factory<TokenAuthenticator> {
  private final Provider<UserSessionStore> storeHolderProvider;

  public TokenAuthenticator_Factory(Provider<UserSessionStore> storeHolderProvider) {
    this.storeHolderProvider = storeHolderProvider;
  }

  public static TokenAuthenticator_Factory create(Provider<UserSessionStore> storeHolderProvider) {
    return new TokenAuthenticator_Factory(storeHolderProvider);
  }

  public static TokenAuthenticator newInstance() {
    return new TokenAuthenticator();
  }

  @Override
  public TokenAuthenticator get() {
    TokenAuthenticator instance = newInstance();
    // Each instance gets its own DoubleCheck lazy, so the store is fetched from the provider on
    // first use and then reused by that instance.
    TokenAuthenticator_MembersInjector.injectStoreHolder(instance, DoubleCheck.lazy(storeHolderProvider));
    return instance;
  }
}
