/*
 * Adapts RetrofitModule.provideOKHttpClient to provider form by holding one provider per argument
 * and resolving them only when get is called. Each get fetches the application and the three
 * interceptors, then builds a new client through the module; caching comes from the DoubleCheck
 * that DaggerAppComponent wraps around this factory. A null from the module becomes a
 * NullPointerException.
 */
package com.dalterel.video.dagger;

import android.app.Application;

import com.dalterel.video.io.AddHeaderInterceptor;
import com.dalterel.video.io.TimeHttpLoggingInterceptor;
import com.dalterel.video.io.TokenLoseInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvideOKHttpClientFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<Application> appProvider;

  private final Provider<TimeHttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<AddHeaderInterceptor> addHeaderInterceptorProvider;

  private final Provider<TokenLoseInterceptor> tokenLoseInterceptorProvider;

  public RetrofitModule_ProvideOKHttpClientFactory(
      RetrofitModule module,
      Provider<Application> appProvider,
      Provider<TimeHttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<AddHeaderInterceptor> addHeaderInterceptorProvider,
      Provider<TokenLoseInterceptor> tokenLoseInterceptorProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.addHeaderInterceptorProvider = addHeaderInterceptorProvider;
    this.tokenLoseInterceptorProvider = tokenLoseInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the arguments left to right, so the token interceptor, and the session store
    // behind it, are created last, after the application and the logging and header interceptors.
    return provideOKHttpClient(
        module,
        appProvider.get(),
        httpLoggingInterceptorProvider.get(),
        addHeaderInterceptorProvider.get(),
        tokenLoseInterceptorProvider.get());
  }

  public static RetrofitModule_ProvideOKHttpClientFactory create(
      RetrofitModule module,
      Provider<Application> appProvider,
      Provider<TimeHttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<AddHeaderInterceptor> addHeaderInterceptorProvider,
      Provider<TokenLoseInterceptor> tokenLoseInterceptorProvider) {
    return new RetrofitModule_ProvideOKHttpClientFactory(
        module,
        appProvider,
        httpLoggingInterceptorProvider,
        addHeaderInterceptorProvider,
        tokenLoseInterceptorProvider);
  }

  /**
   * Static so a caller that already holds the four values can build a client without a factory
   * instance; the result still goes through the module method and its null check.
   */
  public static OkHttpClient provideOKHttpClient(
      RetrofitModule instance,
      Application app,
      TimeHttpLoggingInterceptor httpLoggingInterceptor,
      AddHeaderInterceptor headerInterceptor,
      TokenLoseInterceptor loseInterceptor) {
    return Preconditions.checkNotNull(
        instance.provideOKHttpClient(
            app, httpLoggingInterceptor, headerInterceptor, loseInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
