/*
 * Dagger factory for OfficeCapacityCreatePresenter that holds five Providers: three repositories,
 * a localized-strings provider and a router. The constructor and create only store the providers.
 * get resolves all five at call time and passes them, in the constructor's order, to newInstance,
 * which calls the presenter constructor. newInstance also serves callers that already hold the
 * concrete dependencies.
 */
package com.brilatix.modules.officecapacitynative.create.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.officecapacitynative.create.router.OfficeCapacityCreateRouter;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.OfficeCapacityRepository;
import com.brilatix.services.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfficeCapacityCreatePresenter_Factory implements Factory<OfficeCapacityCreatePresenter> {
  private final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<OfficeCapacityRepository> officeCapacityRepositoryProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  /**
   * The router arrives through a Provider like the repositories, so this factory does not bind it
   * to a fragment itself.
   */
  private final Provider<OfficeCapacityCreateRouter> routerProvider;

  public OfficeCapacityCreatePresenter_Factory(
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<OfficeCapacityRepository> officeCapacityRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<OfficeCapacityCreateRouter> routerProvider) {
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.officeCapacityRepositoryProvider = officeCapacityRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public OfficeCapacityCreatePresenter get() {
    // The providers are queried left to right in parameter order. If one throws, the later ones
    // are not called and no presenter is built.
    return newInstance(buildingsPublicRepositoryProvider.get(), userInfoRepositoryProvider.get(), officeCapacityRepositoryProvider.get(), localizationProvider.get(), routerProvider.get());
  }

  public static OfficeCapacityCreatePresenter_Factory create(
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<OfficeCapacityRepository> officeCapacityRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<OfficeCapacityCreateRouter> routerProvider) {
    // Equivalent to the public constructor, offered as a static entry point.
    return new OfficeCapacityCreatePresenter_Factory(buildingsPublicRepositoryProvider, userInfoRepositoryProvider, officeCapacityRepositoryProvider, localizationProvider, routerProvider);
  }

  public static OfficeCapacityCreatePresenter newInstance(
      BuildingsPublicRepository buildingsPublicRepository, UserInfoRepository userInfoRepository,
      OfficeCapacityRepository officeCapacityRepository,
      LocalizedStringsProvider localizationProvider, OfficeCapacityCreateRouter router) {
    // Arguments are forwarded unchanged with no null checks, unlike the component path, which
    // checks each AppComponent value.
    return new OfficeCapacityCreatePresenter(buildingsPublicRepository, userInfoRepository, officeCapacityRepository, localizationProvider, router);
  }
}
