/*
 * Builds the LocalizationApiService by passing a Context from its provider to
 * LocalizationModule.Companion.provideApiService each time get() is called. create() wraps a
 * Context provider, and the static provideApiService can be called directly with a ready Context.
 */
package com.brilatix.app.data.localization.di;

import android.content.Context;

import com.brilatix.app.data.localization.services.LocalizationApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalizationModule_Companion_ProvideApiServiceFactory implements Factory<LocalizationApiService> {
  private final Provider<Context> contextProvider;

  public LocalizationModule_Companion_ProvideApiServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalizationApiService get() {
    return provideApiService(contextProvider.get());
  }

  public static LocalizationModule_Companion_ProvideApiServiceFactory create(
      Provider<Context> contextProvider) {
    return new LocalizationModule_Companion_ProvideApiServiceFactory(contextProvider);
  }

  public static LocalizationApiService provideApiService(Context context) {
    // checkNotNullFromProvides turns a null from the module into an immediate NullPointerException
    // instead of handing null on.
    return Preconditions.checkNotNullFromProvides(LocalizationModule.Companion.provideApiService(context));
  }
}
