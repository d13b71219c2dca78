/*
 * Builds SplashPresenter objects from twenty Provider fields, one for each presenter constructor
 * parameter. The parameters cover the splash router, a set of repositories, SharedPreferences, a
 * token provider, an Android Context, and font and customization providers. get resolves all
 * twenty providers on every call and forwards the results to newInstance, which calls the
 * constructor in the same positional order. create is a static alternative to the constructor. The
 * class holds only its final provider references and caches nothing, so the providers it is given
 * decide whether anything is shared.
 */
package com.brilatix.modules.splash.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.modules.splash.contract.SplashContract;
import com.brilatix.services.AuthRepository;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.CompaniesRepository;
import com.brilatix.services.HomeScreenContentRepository;
import com.brilatix.services.LocalizationRepository;
import com.brilatix.services.MACRepository;
import com.brilatix.services.PaymentsRepository;
import com.brilatix.services.PromotedArticleRepository;
import com.brilatix.services.RKStorageRepository;
import com.brilatix.services.ThemeRepository;
import com.brilatix.services.TraitsRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.services.WalletRepository;
import com.brilatix.services.WhitelabelBaseUrlRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so it can be used wherever a Provider<SplashPresenter> is expected.
 */
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  /**
   * Field order mirrors the constructor parameters and the presenter's argument list. Adding a
   * dependency means adding a field, a constructor parameter and a create parameter, a get
   * argument and a newInstance parameter, each in the same position.
   */
  private final Provider<SplashContract.Router> routerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ThemeRepository> themeRepositoryProvider;

  private final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  private final Provider<TraitsRepository> traitsRepositoryProvider;

  private final Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider;

  private final Provider<PromotedArticleRepository> promotedArticleRepositoryProvider;

  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<MACRepository> macRepositoryProvider;

  private final Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<RKStorageRepository> rkStorageRepositoryProvider;

  /**
   * Holds a Provider of TokenProvider; get calls tokenProvider.get() to obtain the TokenProvider
   * itself.
   */
  private final Provider<TokenProvider> tokenProvider;

  /**
   * Which Context the presenter receives is decided by the Provider passed in, not by this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<WhitelabelBaseUrlRepository> whitelabelBaseUrlRepositoryProvider;

  private final Provider<LocalizationRepository> localizationRepositoryProvider;

  private final Provider<CompaniesRepository> companiesRepositoryProvider;

  /**
   * Like tokenProvider, this field is a Provider wrapping a FontsProvider, so get unwraps it once
   * to hand the presenter a FontsProvider.
   */
  private final Provider<FontsProvider> fontsProvider;

  /**
   * Only stores references. No provider is resolved here, so none of the dependencies needs to be
   * ready when the factory is constructed.
   */
  public SplashPresenter_Factory(Provider<SplashContract.Router> routerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TraitsRepository> traitsRepositoryProvider,
      Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider,
      Provider<PromotedArticleRepository> promotedArticleRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<MACRepository> macRepositoryProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<RKStorageRepository> rkStorageRepositoryProvider,
      Provider<TokenProvider> tokenProvider, Provider<Context> contextProvider,
      Provider<WhitelabelBaseUrlRepository> whitelabelBaseUrlRepositoryProvider,
      Provider<LocalizationRepository> localizationRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<FontsProvider> fontsProvider) {
    this.routerProvider = routerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.traitsRepositoryProvider = traitsRepositoryProvider;
    this.homeScreenContentRepositoryProvider = homeScreenContentRepositoryProvider;
    this.promotedArticleRepositoryProvider = promotedArticleRepositoryProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.macRepositoryProvider = macRepositoryProvider;
    this.defaultModuleCustomizationsProvider = defaultModuleCustomizationsProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.rkStorageRepositoryProvider = rkStorageRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.contextProvider = contextProvider;
    this.whitelabelBaseUrlRepositoryProvider = whitelabelBaseUrlRepositoryProvider;
    this.localizationRepositoryProvider = localizationRepositoryProvider;
    this.companiesRepositoryProvider = companiesRepositoryProvider;
    this.fontsProvider = fontsProvider;
  }

  @Override
  public SplashPresenter get() {
    // Each call resolves all twenty providers in constructor order before the presenter is built.
    // Java evaluates arguments left to right, so if one get throws, no presenter is created and
    // the providers after it in the list are not resolved.
    return newInstance(routerProvider.get(), authRepositoryProvider.get(), themeRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), traitsRepositoryProvider.get(), homeScreenContentRepositoryProvider.get(), promotedArticleRepositoryProvider.get(), walletRepositoryProvider.get(), sharedPreferencesProvider.get(), userInfoRepositoryProvider.get(), macRepositoryProvider.get(), defaultModuleCustomizationsProvider.get(), paymentsRepositoryProvider.get(), rkStorageRepositoryProvider.get(), tokenProvider.get(), contextProvider.get(), whitelabelBaseUrlRepositoryProvider.get(), localizationRepositoryProvider.get(), companiesRepositoryProvider.get(), fontsProvider.get());
  }

  /**
   * Gives the same result as the public constructor. The argument order must match the
   * constructor's, which stores each provider in its matching field.
   */
  public static SplashPresenter_Factory create(
      Provider<SplashContract.Router> routerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TraitsRepository> traitsRepositoryProvider,
      Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider,
      Provider<PromotedArticleRepository> promotedArticleRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<MACRepository> macRepositoryProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<RKStorageRepository> rkStorageRepositoryProvider,
      Provider<TokenProvider> tokenProvider, Provider<Context> contextProvider,
      Provider<WhitelabelBaseUrlRepository> whitelabelBaseUrlRepositoryProvider,
      Provider<LocalizationRepository> localizationRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<FontsProvider> fontsProvider) {
    // Returns a new factory on every call; factories created this way share nothing except the
    // provider objects passed to them.
    return new SplashPresenter_Factory(routerProvider, authRepositoryProvider, themeRepositoryProvider, buildingsPublicRepositoryProvider, traitsRepositoryProvider, homeScreenContentRepositoryProvider, promotedArticleRepositoryProvider, walletRepositoryProvider, sharedPreferencesProvider, userInfoRepositoryProvider, macRepositoryProvider, defaultModuleCustomizationsProvider, paymentsRepositoryProvider, rkStorageRepositoryProvider, tokenProvider, contextProvider, whitelabelBaseUrlRepositoryProvider, localizationRepositoryProvider, companiesRepositoryProvider, fontsProvider);
  }

  /**
   * Usable without any Provider, when the caller already holds the resolved values.
   * DaggerSplashComponent, shown above, does not use this factory; it calls the SplashPresenter
   * constructor directly with values from AppComponent.
   */
  public static SplashPresenter newInstance(SplashContract.Router router,
      AuthRepository authRepository, ThemeRepository themeRepository,
      BuildingsPublicRepository buildingsPublicRepository, TraitsRepository traitsRepository,
      HomeScreenContentRepository homeScreenContentRepository,
      PromotedArticleRepository promotedArticleRepository, WalletRepository walletRepository,
      SharedPreferences sharedPreferences, UserInfoRepository userInfoRepository,
      MACRepository macRepository,
      DefaultModuleCustomizationsProvider defaultModuleCustomizationsProvider,
      PaymentsRepository paymentsRepository, RKStorageRepository rkStorageRepository,
      TokenProvider tokenProvider, Context context,
      WhitelabelBaseUrlRepository whitelabelBaseUrlRepository,
      LocalizationRepository localizationRepository, CompaniesRepository companiesRepository,
      FontsProvider fontsProvider) {
    // The twenty arguments are forwarded unchanged, and no null check happens in this method.
    return new SplashPresenter(router, authRepository, themeRepository, buildingsPublicRepository, traitsRepository, homeScreenContentRepository, promotedArticleRepository, walletRepository, sharedPreferences, userInfoRepository, macRepository, defaultModuleCustomizationsProvider, paymentsRepository, rkStorageRepository, tokenProvider, context, whitelabelBaseUrlRepository, localizationRepository, companiesRepository, fontsProvider);
  }
}
