/*
 * Static setters that assign each injected field of JuBaoSubmitActivity; this works because the
 * fields are package-private in the same package. The private constructor keeps it from being
 * instantiated.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.storage.UserSessionStore;

/**
 * Sets JuBaoSubmitActivity's injected fields.
 */
public final class JuBaoSubmitActivity_MembersInjector {

  private JuBaoSubmitActivity_MembersInjector() {
  }

  public static void injectStoreHolder(JuBaoSubmitActivity instance, UserSessionStore storeHolder) {
    instance.storeHolder = storeHolder;
  }

  public static void injectPresnter(JuBaoSubmitActivity instance, JubaoPresenter presnter) {
    instance.presnter = presnter;
  }
}
