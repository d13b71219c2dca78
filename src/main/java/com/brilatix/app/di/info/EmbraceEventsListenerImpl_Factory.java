/*
 * Constructs EmbraceEventsListenerImpl for the component. The factory holds no state, so create()
 * returns the single instance in InstanceHolder, and get() builds a listener through
 * newInstance().
 */
package com.brilatix.app.di.info;

import dagger.internal.Factory;

/**
 * Dagger factory for EmbraceEventsListenerImpl, which has no dependencies; the component scopes
 * it, so one listener is shared.
 */
public final class EmbraceEventsListenerImpl_Factory implements Factory<EmbraceEventsListenerImpl> {
  @Override
  public EmbraceEventsListenerImpl get() {
    return newInstance();
  }

  public static EmbraceEventsListenerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmbraceEventsListenerImpl newInstance() {
    return new EmbraceEventsListenerImpl();
  }

  /**
   * Initialised lazily on the first call to create(), under the class loading rules.
   */
  private static final class InstanceHolder {
    private static final EmbraceEventsListenerImpl_Factory INSTANCE = new EmbraceEventsListenerImpl_Factory();
  }
}
