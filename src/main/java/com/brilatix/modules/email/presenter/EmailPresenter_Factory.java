/*
 * Builds EmailPresenter objects for Dagger from nine providers: the screen router, authentication
 * and SSO repositories, module customizations, an Android Context, localized strings,
 * SharedPreferences, a token provider and fonts. The constructor or create stores the providers
 * unresolved. Each get call resolves all nine in the presenter's constructor order and forwards
 * them to newInstance, which calls the presenter constructor. newInstance can also be called
 * directly when the values are already available.
 */
package com.brilatix.modules.email.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.email.contract.EmailContract;
import com.brilatix.services.AuthRepository;
import com.brilatix.services.SsoRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailPresenter_Factory implements Factory<EmailPresenter> {
  /**
   * The fields follow the presenter's constructor order, the same order get resolves them in and
   * passes them on, starting with the router.
   */
  private final Provider<EmailContract.Router> routerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  private final Provider<SsoRepository> ssoRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * This field is named tokenProvider although it holds a Provider of TokenProvider. So
   * tokenProvider.get() returns the TokenProvider object itself, not a token.
   */
  private final Provider<TokenProvider> tokenProvider;

  private final Provider<FontsProvider> fontsProvider;

  public EmailPresenter_Factory(Provider<EmailContract.Router> routerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<Context> contextProvider, Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SsoRepository> ssoRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TokenProvider> tokenProvider, Provider<FontsProvider> fontsProvider) {
    this.routerProvider = routerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.defaultModuleCustomizationsProvider = defaultModuleCustomizationsProvider;
    this.contextProvider = contextProvider;
    this.localizationProvider = localizationProvider;
    this.ssoRepositoryProvider = ssoRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.tokenProvider = tokenProvider;
    this.fontsProvider = fontsProvider;
  }

  @Override
  public EmailPresenter get() {
    // Every call resolves all nine providers again and constructs a new presenter. Whether the
    // dependencies themselves are shared depends on the providers supplied. If any provider's get
    // throws, no presenter is built, and the providers listed after it are not asked.
    return newInstance(routerProvider.get(), authRepositoryProvider.get(), defaultModuleCustomizationsProvider.get(), contextProvider.get(), localizationProvider.get(), ssoRepositoryProvider.get(), sharedPreferencesProvider.get(), tokenProvider.get(), fontsProvider.get());
  }

  /**
   * This does the same as the public constructor and performs no null checks, so a null provider
   * fails only when get dereferences it.
   */
  public static EmailPresenter_Factory create(Provider<EmailContract.Router> routerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<Context> contextProvider, Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SsoRepository> ssoRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TokenProvider> tokenProvider, Provider<FontsProvider> fontsProvider) {
    return new EmailPresenter_Factory(routerProvider, authRepositoryProvider, defaultModuleCustomizationsProvider, contextProvider, localizationProvider, ssoRepositoryProvider, sharedPreferencesProvider, tokenProvider, fontsProvider);
  }

  /**
   * Creates the presenter from values that are already resolved, bypassing the providers entirely;
   * any change to EmailPresenter's constructor must be mirrored here and in get.
   */
  public static EmailPresenter newInstance(EmailContract.Router router,
      AuthRepository authRepository,
      DefaultModuleCustomizationsProvider defaultModuleCustomizationsProvider, Context context,
      LocalizedStringsProvider localizationProvider, SsoRepository ssoRepository,
      SharedPreferences sharedPreferences, TokenProvider tokenProvider,
      FontsProvider fontsProvider) {
    return new EmailPresenter(router, authRepository, defaultModuleCustomizationsProvider, context, localizationProvider, ssoRepository, sharedPreferences, tokenProvider, fontsProvider);
  }
}
