/*
 * Turns a Context provider into ColorsProviderImpl objects. The component obtains the factory from
 * create(), and each get() reads the provider's current Context and passes it to newInstance,
 * which just calls the constructor. Code that already holds a Context can call newInstance
 * directly and skip the provider.
 */
package com.brilatix.utils.colorsprovider;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ColorsProviderImpl.
 * Each get() builds a new instance from the current provider values; scoping, if any, is
 * done by the component.
 */
public final class ColorsProviderImpl_Factory implements Factory<ColorsProviderImpl> {
  private final Provider<Context> contextProvider;

  public ColorsProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ColorsProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ColorsProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new ColorsProviderImpl_Factory(contextProvider);
  }

  public static ColorsProviderImpl newInstance(Context context) {
    return new ColorsProviderImpl(context);
  }
}
