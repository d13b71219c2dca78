/*
 * Produces DefaultModuleCustomizationsProviderImpl objects from a Context. The Context provider is
 * captured once at construction and read again on every get(), so each result is a separately
 * constructed object.
 */
package com.brilatix.app.di.info;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultModuleCustomizationsProviderImpl_Factory implements Factory<DefaultModuleCustomizationsProviderImpl> {
  private final Provider<Context> contextProvider;

  public DefaultModuleCustomizationsProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultModuleCustomizationsProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static DefaultModuleCustomizationsProviderImpl_Factory create(
      Provider<Context> contextProvider) {
    return new DefaultModuleCustomizationsProviderImpl_Factory(contextProvider);
  }

  // Static, so callers that hold a Context can build the object without a factory or a provider.
  public static DefaultModuleCustomizationsProviderImpl newInstance(Context context) {
    return new DefaultModuleCustomizationsProviderImpl(context);
  }
}
