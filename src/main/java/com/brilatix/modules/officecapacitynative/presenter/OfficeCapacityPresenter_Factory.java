/*
 * Builds an OfficeCapacityPresenter from five dependencies, each held as a javax.inject Provider
 * and read only when a presenter is requested. Dagger can use it in two ways: as a Provider-like
 * Factory whose get() pulls a fresh value from every provider, or through the static newInstance
 * when the caller already holds the objects. The create method and the constructor do the same
 * thing; create lets callers wire the factory without naming its constructor.
 */
package com.brilatix.modules.officecapacitynative.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.officecapacitynative.router.OfficeCapacityRouter;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.OfficeCapacityRepository;
import com.brilatix.services.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The providers are stored, not their values, so nothing is resolved until get() runs.
 */
public final class OfficeCapacityPresenter_Factory implements Factory<OfficeCapacityPresenter> {
  private final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<OfficeCapacityRepository> officeCapacityRepositoryProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  private final Provider<OfficeCapacityRouter> routerProvider;

  public OfficeCapacityPresenter_Factory(Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<OfficeCapacityRepository> officeCapacityRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<OfficeCapacityRouter> routerProvider) {
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.officeCapacityRepositoryProvider = officeCapacityRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public OfficeCapacityPresenter get() {
    // Each call builds a new presenter from whatever each provider returns at that moment, in
    // constructor-argument order: buildings, user info, office capacity, strings, router.
    return newInstance(buildingsPublicRepositoryProvider.get(), userInfoRepositoryProvider.get(), officeCapacityRepositoryProvider.get(), localizationProvider.get(), routerProvider.get());
  }

  /**
   * Same as calling the constructor; the argument order must match the constructor's.
   */
  public static OfficeCapacityPresenter_Factory create(
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<OfficeCapacityRepository> officeCapacityRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<OfficeCapacityRouter> routerProvider) {
    return new OfficeCapacityPresenter_Factory(buildingsPublicRepositoryProvider, userInfoRepositoryProvider, officeCapacityRepositoryProvider, localizationProvider, routerProvider);
  }

  /**
   * Bypasses the providers entirely; get() routes through here so both paths construct the
   * presenter identically.
   */
  public static OfficeCapacityPresenter newInstance(
      BuildingsPublicRepository buildingsPublicRepository, UserInfoRepository userInfoRepository,
      OfficeCapacityRepository officeCapacityRepository,
      LocalizedStringsProvider localizationProvider, OfficeCapacityRouter router) {
    return new OfficeCapacityPresenter(buildingsPublicRepository, userInfoRepository, officeCapacityRepository, localizationProvider, router);
  }
}
