/*
 * Supplies PrimaryColorProviderImpl to Dagger; create hands out one shared factory, while get and
 * newInstance build a new provider on each call, so any sharing comes from the caller.
 */
package com.brilatix.modules.primarycolorprovider;

import dagger.internal.Factory;

/**
 * Dagger factory for PrimaryColorProviderImpl, which has no dependencies; the component scopes
 * it, so one instance is shared.
 */
public final class PrimaryColorProviderImpl_Factory implements Factory<PrimaryColorProviderImpl> {
  @Override
  public PrimaryColorProviderImpl get() {
    return newInstance();
  }

  public static PrimaryColorProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrimaryColorProviderImpl newInstance() {
    return new PrimaryColorProviderImpl();
  }

  /**
   * The JVM initialises INSTANCE on first use of this class, lazily and once.
   */
  private static final class InstanceHolder {
    private static final PrimaryColorProviderImpl_Factory INSTANCE = new PrimaryColorProviderImpl_Factory();
  }
}
