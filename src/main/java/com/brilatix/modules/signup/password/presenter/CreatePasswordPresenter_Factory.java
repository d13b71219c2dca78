/*
 * Creates create-password presenters from seven providers and resolves all of them on every get(),
 * so each call returns a new presenter. The class adds no caching; any sharing, such as one router
 * across presenters, depends on the providers it is given. create is a static alias for the
 * constructor. newInstance skips providers and takes objects that are already resolved.
 */
package com.brilatix.modules.signup.password.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.signup.password.contract.CreatePasswordContract;
import com.brilatix.services.AuthRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePasswordPresenter_Factory implements Factory<CreatePasswordPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<CreatePasswordContract.Router> routerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TokenProvider> tokenProvider;

  private final Provider<LocalizedStringsProvider> localizedStringsProvider;

  /**
   * Stores the providers without resolving them, so no dependency is built until get() is called.
   */
  public CreatePasswordPresenter_Factory(Provider<Context> contextProvider,
      Provider<CreatePasswordContract.Router> routerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<TokenProvider> tokenProvider,
      Provider<LocalizedStringsProvider> localizedStringsProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.defaultModuleCustomizationsProvider = defaultModuleCustomizationsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.tokenProvider = tokenProvider;
    this.localizedStringsProvider = localizedStringsProvider;
  }

  @Override
  public CreatePasswordPresenter get() {
    // Resolves the context, router, auth repository, customizations, preferences, token and
    // strings in that order, which is the presenter constructor's parameter order. If one provider
    // throws, the providers after it are never called and no presenter is built.
    return newInstance(contextProvider.get(), routerProvider.get(), authRepositoryProvider.get(), defaultModuleCustomizationsProvider.get(), sharedPreferencesProvider.get(), tokenProvider.get(), localizedStringsProvider.get());
  }

  public static CreatePasswordPresenter_Factory create(Provider<Context> contextProvider,
      Provider<CreatePasswordContract.Router> routerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<TokenProvider> tokenProvider,
      Provider<LocalizedStringsProvider> localizedStringsProvider) {
    // Gives the same result as calling the constructor with these seven providers in this order.
    return new CreatePasswordPresenter_Factory(contextProvider, routerProvider, authRepositoryProvider, defaultModuleCustomizationsProvider, sharedPreferencesProvider, tokenProvider, localizedStringsProvider);
  }

  public static CreatePasswordPresenter newInstance(Context context,
      CreatePasswordContract.Router router, AuthRepository authRepository,
      DefaultModuleCustomizationsProvider defaultModuleCustomizationsProvider,
      SharedPreferences sharedPreferences, TokenProvider tokenProvider,
      LocalizedStringsProvider localizedStringsProvider) {
    // Arguments reach the presenter unchanged; no null checks are made here.
    return new CreatePasswordPresenter(context, router, authRepository, defaultModuleCustomizationsProvider, sharedPreferences, tokenProvider, localizedStringsProvider);
  }
}
