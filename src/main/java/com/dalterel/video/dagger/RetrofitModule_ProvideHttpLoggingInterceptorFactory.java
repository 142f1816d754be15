/*
 * Wraps RetrofitModule's logging interceptor method as a provider: get calls the module each time,
 * and the static helper turns a null result into a NullPointerException with the message below.
 * Caching is left to the DoubleCheck that DaggerAppComponent puts around this factory.
 */
package com.dalterel.video.dagger;

import com.dalterel.video.io.TimeHttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvideHttpLoggingInterceptorFactory implements Factory<TimeHttpLoggingInterceptor> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideHttpLoggingInterceptorFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public TimeHttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor(module);
  }

  public static RetrofitModule_ProvideHttpLoggingInterceptorFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  public static TimeHttpLoggingInterceptor provideHttpLoggingInterceptor(RetrofitModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
