/*
 * Dagger field injector that sets TokenInterceptor.storeHolder, both through the static helper the
 * factory calls and through injectMembers.
 */
package com.dalterel.video.io;

import com.dalterel.video.storage.UserSessionStore;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TokenInterceptor_MembersInjector implements MembersInjector<TokenInterceptor> {
  private final Provider<UserSessionStore> storeHolderProvider;

  public TokenInterceptor_MembersInjector(Provider<UserSessionStore> storeHolderProvider) {
    this.storeHolderProvider = storeHolderProvider;
  }

  public static MembersInjector<TokenInterceptor> create(Provider<UserSessionStore> storeHolderProvider) {
    return new TokenInterceptor_MembersInjector(storeHolderProvider);
  }

  @InjectedFieldSignature("com.dalterel.video.io.TokenInterceptor.storeHolder")
  public static void injectStoreHolder(TokenInterceptor instance,
      Lazy<UserSessionStore> storeHolder) {
    // Writes the package-private field directly, so the field must stay visible to this package.
    instance.storeHolder = storeHolder;
  }

  @Override
  public void injectMembers(TokenInterceptor instance) {
    // Each call makes a new lazy, so injected instances never share one cached store.
    injectStoreHolder(instance, DoubleCheck.lazy(storeHolderProvider));
  }
}
