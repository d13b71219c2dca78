/*
 * Builds SelectBuildingPresenter instances for Dagger by pulling each of its seven dependencies
 * from a Provider at call time. The constructor and create only store the providers, and nothing
 * is resolved until get runs. get then delegates to newInstance, which passes the values to the
 * presenter constructor in the same order. Each get call constructs a fresh presenter, so any
 * sharing has to come from the providers themselves or from a memoizing wrapper placed around this
 * factory.
 */
package com.brilatix.modules.signup.building.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.signup.building.contract.SelectBuildingContract;
import com.brilatix.services.AuthRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one provider per constructor parameter of SelectBuildingPresenter, in the same order the
 * presenter expects them.
 */
public final class SelectBuildingPresenter_Factory implements Factory<SelectBuildingPresenter> {
  private final Provider<SelectBuildingContract.Router> routerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  private final Provider<TokenProvider> tokenProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Only stores the providers and calls none of them, so these bindings may be wired in any order
   * as long as each provider can answer by the time get runs.
   */
  public SelectBuildingPresenter_Factory(Provider<SelectBuildingContract.Router> routerProvider,
      Provider<Context> contextProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.routerProvider = routerProvider;
    this.contextProvider = contextProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.defaultModuleCustomizationsProvider = defaultModuleCustomizationsProvider;
    this.localizationProvider = localizationProvider;
    this.tokenProvider = tokenProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SelectBuildingPresenter get() {
    // Providers are called left to right in parameter order. If any of them throws, no presenter
    // is created and the values already resolved are simply dropped.
    return newInstance(routerProvider.get(), contextProvider.get(), authRepositoryProvider.get(), defaultModuleCustomizationsProvider.get(), localizationProvider.get(), tokenProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Static equivalent of the constructor, used by a component when it wires this factory into its
   * graph.
   */
  public static SelectBuildingPresenter_Factory create(
      Provider<SelectBuildingContract.Router> routerProvider,
      Provider<Context> contextProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SelectBuildingPresenter_Factory(routerProvider, contextProvider, authRepositoryProvider, defaultModuleCustomizationsProvider, localizationProvider, tokenProvider, sharedPreferencesProvider);
  }

  /**
   * Skips the providers entirely so that a caller already holding every dependency can build a
   * presenter directly. The argument order has to match the presenter constructor exactly, since
   * several parameters are easy to swap by mistake.
   */
  public static SelectBuildingPresenter newInstance(SelectBuildingContract.Router router,
      Context context, AuthRepository authRepository,
      DefaultModuleCustomizationsProvider defaultModuleCustomizationsProvider,
      LocalizedStringsProvider localizationProvider, TokenProvider tokenProvider,
      SharedPreferences sharedPreferences) {
    return new SelectBuildingPresenter(router, context, authRepository, defaultModuleCustomizationsProvider, localizationProvider, tokenProvider, sharedPreferences);
  }
}
