/*
 * Dagger factory that shares one factory object and creates a new AddHeaderInterceptor on every
 * get call.
 */
package com.dalterel.video.io;

import dagger.internal.Factory;

public final class AddHeaderInterceptor_Factory implements Factory<AddHeaderInterceptor> {
  public static AddHeaderInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddHeaderInterceptor newInstance() {
    return new AddHeaderInterceptor();
  }

  @Override
  public AddHeaderInterceptor get() {
    return newInstance();
  }

  /**
   * The holder class creates the shared factory when create first touches it.
   */
  private static final class InstanceHolder {
    private static final AddHeaderInterceptor_Factory INSTANCE = new AddHeaderInterceptor_Factory();
  }
}
