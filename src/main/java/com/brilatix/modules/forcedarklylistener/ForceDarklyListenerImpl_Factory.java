/*
 * Dagger factory whose get() builds a new ForceDarklyListenerImpl on each call through
 * newInstance(), as the listener takes no dependencies. create() returns one shared factory, which
 * the nested holder class builds on first use.
 */
package com.brilatix.modules.forcedarklylistener;

import dagger.internal.Factory;

/**
 * Dagger factory for ForceDarklyListenerImpl, which has no dependencies; the component scopes
 * it, so one listener is shared.
 */
public final class ForceDarklyListenerImpl_Factory implements Factory<ForceDarklyListenerImpl> {
  @Override
  public ForceDarklyListenerImpl get() {
    return newInstance();
  }

  public static ForceDarklyListenerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForceDarklyListenerImpl newInstance() {
    return new ForceDarklyListenerImpl();
  }

  private static final class InstanceHolder {
    private static final ForceDarklyListenerImpl_Factory INSTANCE = new ForceDarklyListenerImpl_Factory();
  }
}
