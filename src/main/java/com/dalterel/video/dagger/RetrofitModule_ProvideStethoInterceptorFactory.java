/*
 * Supplies a StethoInterceptor by calling RetrofitModule.provideStethoInterceptor on each get, and
 * the module makes a new interceptor on every call; a null result is rejected with
 * NullPointerException.
 */
package com.dalterel.video.dagger;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvideStethoInterceptorFactory
    implements Factory<StethoInterceptor> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideStethoInterceptorFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public StethoInterceptor get() {
    return provideStethoInterceptor(module);
  }

  /**
   * Only stores the module; nothing is built until get is called.
   */
  public static RetrofitModule_ProvideStethoInterceptorFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideStethoInterceptorFactory(module);
  }

  public static StethoInterceptor provideStethoInterceptor(RetrofitModule instance) {
    return Preconditions.checkNotNull(
        instance.provideStethoInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
