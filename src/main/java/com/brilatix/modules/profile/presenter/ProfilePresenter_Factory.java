/*
 * Creates ProfilePresenter objects from ten providers covering the Android Context, the profile
 * router, several repositories, localized strings and a MACInterface. get() reads every provider
 * once per call, in constructor order, and forwards the values to newInstance, which only calls
 * the ProfilePresenter constructor. The static create builds the factory from the same providers
 * in the same order, so the constructor, create, get and newInstance argument lists must stay
 * aligned with the ProfilePresenter constructor whenever a dependency is added or removed.
 */
package com.brilatix.modules.profile.presenter;

import android.content.Context;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.macmanager.data.MACInterface;
import com.brilatix.modules.profile.contract.ProfileContract;
import com.brilatix.services.AuthRepository;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.CompaniesRepository;
import com.brilatix.services.PaymentsRepository;
import com.brilatix.services.ThemeRepository;
import com.brilatix.services.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<Context> contextProvider;

  // This factory never caches anything; presenters share one router only if the supplied provider
  // returns the same instance each time, as a DoubleCheck-wrapped provider does.
  private final Provider<ProfileContract.Router> routerProvider;

  private final Provider<ThemeRepository> themeRepositoryProvider;

  private final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<CompaniesRepository> companiesRepositoryProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  private final Provider<MACInterface> macManagerProvider;

  // Only stores the providers and calls none of them, so a dependency that fails to build shows up
  // on the first get(), not here.
  public ProfilePresenter_Factory(Provider<Context> contextProvider,
      Provider<ProfileContract.Router> routerProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<MACInterface> macManagerProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.companiesRepositoryProvider = companiesRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.macManagerProvider = macManagerProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Each get() makes a brand-new presenter and asks every provider again; unscoped providers may
    // hand out fresh objects, while scoped ones return their cached values. Argument order follows
    // the constructor: context, router, theme, buildings, auth, user info, payments, companies,
    // strings, macManager.
    return newInstance(contextProvider.get(), routerProvider.get(), themeRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), authRepositoryProvider.get(), userInfoRepositoryProvider.get(), paymentsRepositoryProvider.get(), companiesRepositoryProvider.get(), localizationProvider.get(), macManagerProvider.get());
  }

  public static ProfilePresenter_Factory create(Provider<Context> contextProvider,
      Provider<ProfileContract.Router> routerProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<MACInterface> macManagerProvider) {
    return new ProfilePresenter_Factory(contextProvider, routerProvider, themeRepositoryProvider, buildingsPublicRepositoryProvider, authRepositoryProvider, userInfoRepositoryProvider, paymentsRepositoryProvider, companiesRepositoryProvider, localizationProvider, macManagerProvider);
  }

  // Lets callers that already hold all ten objects build a presenter without providers; no null
  // check is done here, so any null reaches the constructor as given.
  public static ProfilePresenter newInstance(Context context, ProfileContract.Router router,
      ThemeRepository themeRepository,
      BuildingsPublicRepository buildingsPublicRepository, AuthRepository authRepository,
      UserInfoRepository userInfoRepository, PaymentsRepository paymentsRepository,
      CompaniesRepository companiesRepository, LocalizedStringsProvider localizationProvider,
      MACInterface macManager) {
    return new ProfilePresenter(context, router, themeRepository, buildingsPublicRepository, authRepository, userInfoRepository, paymentsRepository, companiesRepository, localizationProvider, macManager);
  }
}
