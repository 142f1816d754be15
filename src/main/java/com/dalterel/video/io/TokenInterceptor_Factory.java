/*
 * Dagger factory that builds a TokenInterceptor with its no-arg constructor and then injects
 * storeHolder.
 */
package com.dalterel.video.io;

import com.dalterel.video.storage.UserSessionStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenInterceptor_Factory implements Factory<TokenInterceptor> {
  private final Provider<UserSessionStore> storeHolderProvider;

  public TokenInterceptor_Factory(Provider<UserSessionStore> storeHolderProvider) {
    this.storeHolderProvider = storeHolderProvider;
  }

  public static TokenInterceptor_Factory create(Provider<UserSessionStore> storeHolderProvider) {
    return new TokenInterceptor_Factory(storeHolderProvider);
  }

  public static TokenInterceptor newInstance() {
    return new TokenInterceptor();
  }

  @Override
  public TokenInterceptor get() {
    TokenInterceptor instance = newInstance();
    // A fresh DoubleCheck lazy for each instance waits to read the store until the first intercept
    // call and then caches it for that interceptor.
    TokenInterceptor_MembersInjector.injectStoreHolder(instance, DoubleCheck.lazy(storeHolderProvider));
    return instance;
  }
}
