/*
 * Supplies SettingsPresenter instances from eleven providers, one per constructor argument. get()
 * reads every provider afresh, in the constructor's order, and passes the values to newInstance,
 * which calls the constructor directly. create is a static alias for the constructor. This factory
 * caches no value, so whether repeated get() calls share a router, manager or repository depends
 * only on the providers passed in.
 */
package com.brilatix.modules.settings.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.macmanager.data.MACInterface;
import com.brilatix.mobileaccess.data.proxysdkmanager.ProxySdkManager;
import com.brilatix.modules.settings.contract.SettingsContract;
import com.brilatix.services.AuthRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;
import com.dallanex.kastlecontroller.DallanexInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  /**
   * Each field holds one provider and is read only inside get(). The fields are final, so the set
   * of sources is fixed when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SettingsContract.Router> routerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ProxySdkManager> proxySdkManagerProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  private final Provider<MACInterface> macManagerProvider;

  private final Provider<TokenProvider> tokenProvider;

  private final Provider<DallanexInterface> dallanexSdkProvider;

  private final Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider;

  /**
   * Stores the providers without calling them, so building the factory triggers no dependency
   * lookups. A null provider would only surface as a NullPointerException once get() runs.
   */
  public SettingsPresenter_Factory(Provider<Context> contextProvider,
      Provider<SettingsContract.Router> routerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ProxySdkManager> proxySdkManagerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<MACInterface> macManagerProvider, Provider<TokenProvider> tokenProvider,
      Provider<DallanexInterface> dallanexSdkProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.proxySdkManagerProvider = proxySdkManagerProvider;
    this.localizationProvider = localizationProvider;
    this.macManagerProvider = macManagerProvider;
    this.tokenProvider = tokenProvider;
    this.dallanexSdkProvider = dallanexSdkProvider;
    this.defaultModuleCustomizationsProvider = defaultModuleCustomizationsProvider;
  }

  /**
   * Calls all eleven get() methods left to right, in argument order, before constructing anything.
   * A failure in any provider therefore aborts creation before a presenter exists.
   */
  @Override
  public SettingsPresenter get() {
    return newInstance(contextProvider.get(), routerProvider.get(), authRepositoryProvider.get(), userInfoRepositoryProvider.get(), sharedPreferencesProvider.get(), proxySdkManagerProvider.get(), localizationProvider.get(), macManagerProvider.get(), tokenProvider.get(), dallanexSdkProvider.get(), defaultModuleCustomizationsProvider.get());
  }

  /**
   * Equivalent to the public constructor. It takes the providers in the same order, so call sites
   * can pass them by position.
   */
  public static SettingsPresenter_Factory create(Provider<Context> contextProvider,
      Provider<SettingsContract.Router> routerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ProxySdkManager> proxySdkManagerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<MACInterface> macManagerProvider, Provider<TokenProvider> tokenProvider,
      Provider<DallanexInterface> dallanexSdkProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider) {
    return new SettingsPresenter_Factory(contextProvider, routerProvider, authRepositoryProvider, userInfoRepositoryProvider, sharedPreferencesProvider, proxySdkManagerProvider, localizationProvider, macManagerProvider, tokenProvider, dallanexSdkProvider, defaultModuleCustomizationsProvider);
  }

  /**
   * Creates a presenter from ready values without touching any provider. It passes the values
   * straight to the constructor in the same order.
   */
  public static SettingsPresenter newInstance(Context context, SettingsContract.Router router,
      AuthRepository authRepository, UserInfoRepository userInfoRepository,
      SharedPreferences sharedPreferences, ProxySdkManager proxySdkManager,
      LocalizedStringsProvider localizationProvider, MACInterface macManager,
      TokenProvider tokenProvider, DallanexInterface dallanexSdk,
      DefaultModuleCustomizationsProvider defaultModuleCustomizationsProvider) {
    return new SettingsPresenter(context, router, authRepository, userInfoRepository, sharedPreferences, proxySdkManager, localizationProvider, macManager, tokenProvider, dallanexSdk, defaultModuleCustomizationsProvider);
  }
}
