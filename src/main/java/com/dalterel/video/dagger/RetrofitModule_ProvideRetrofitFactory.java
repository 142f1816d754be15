/*
 * Provides Retrofit by first resolving the OkHttpClient provider, then calling
 * RetrofitModule.provideRetrofit with it, and rejecting a null result with NullPointerException.
 * Because of that order, asking for Retrofit always builds the client first.
 */
package com.dalterel.video.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> clientProvider;

  public RetrofitModule_ProvideRetrofitFactory(
      RetrofitModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, clientProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitFactory create(
      RetrofitModule module, Provider<OkHttpClient> clientProvider) {
    return new RetrofitModule_ProvideRetrofitFactory(module, clientProvider);
  }

  public static Retrofit provideRetrofit(RetrofitModule instance, OkHttpClient client) {
    return Preconditions.checkNotNull(
        instance.provideRetrofit(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
