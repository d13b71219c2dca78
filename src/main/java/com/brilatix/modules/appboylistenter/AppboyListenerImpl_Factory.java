/*
 * Dagger Factory that builds AppboyListenerImpl with its no-argument constructor. create always
 * returns one shared factory, held by a nested holder class that loads lazily. get and newInstance
 * make a new listener on every call.
 */
package com.brilatix.modules.appboylistenter;

import dagger.internal.Factory;

/**
 * Dagger factory for AppboyListenerImpl, which has no dependencies; the component scopes
 * it, so one listener is shared.
 */
public final class AppboyListenerImpl_Factory implements Factory<AppboyListenerImpl> {
  @Override
  public AppboyListenerImpl get() {
    return newInstance();
  }

  public static AppboyListenerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppboyListenerImpl newInstance() {
    return new AppboyListenerImpl();
  }

  private static final class InstanceHolder {
    private static final AppboyListenerImpl_Factory INSTANCE = new AppboyListenerImpl_Factory();
  }
}
