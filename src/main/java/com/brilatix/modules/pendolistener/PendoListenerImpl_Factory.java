/*
 * Supplies PendoListenerImpl to Dagger; create hands out one shared factory, while get and
 * newInstance make a new listener on each call.
 */
package com.brilatix.modules.pendolistener;

import dagger.internal.Factory;

/**
 * Dagger factory for PendoListenerImpl, which has no dependencies; the component scopes
 * it, so one listener is shared.
 */
public final class PendoListenerImpl_Factory implements Factory<PendoListenerImpl> {
  @Override
  public PendoListenerImpl get() {
    return newInstance();
  }

  public static PendoListenerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PendoListenerImpl newInstance() {
    return new PendoListenerImpl();
  }

  /**
   * The JVM initialises INSTANCE on first use of this class, lazily and once.
   */
  private static final class InstanceHolder {
    private static final PendoListenerImpl_Factory INSTANCE = new PendoListenerImpl_Factory();
  }
}
