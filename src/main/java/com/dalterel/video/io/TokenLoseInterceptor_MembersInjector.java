/*
 * Dagger field injector that sets TokenLoseInterceptor.storeHolder to a UserSessionStore taken
 * straight from the provider, with no Lazy wrapper.
 */
package com.dalterel.video.io;

import com.dalterel.video.storage.UserSessionStore;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TokenLoseInterceptor_MembersInjector
    implements MembersInjector<TokenLoseInterceptor> {
  private final Provider<UserSessionStore> storeHolderProvider;

  public TokenLoseInterceptor_MembersInjector(Provider<UserSessionStore> storeHolderProvider) {
    this.storeHolderProvider = storeHolderProvider;
  }

  public static MembersInjector<TokenLoseInterceptor> create(
      Provider<UserSessionStore> storeHolderProvider) {
    return new TokenLoseInterceptor_MembersInjector(storeHolderProvider);
  }

  @InjectedFieldSignature("com.dalterel.video.io.TokenLoseInterceptor.storeHolder")
  public static void injectStoreHolder(TokenLoseInterceptor instance,
      UserSessionStore storeHolder) {
    // Assigns the package-private field directly, so the field must stay visible to this package.
    instance.storeHolder = storeHolder;
  }

  @Override
  public void injectMembers(TokenLoseInterceptor instance) {
    // The provider is queried on every call, and whether that yields a shared store depends on how
    // the store is bound.
    injectStoreHolder(instance, storeHolderProvider.get());
  }
}
