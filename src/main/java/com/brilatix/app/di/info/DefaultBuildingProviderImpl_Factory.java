/*
 * Builds DefaultBuildingProviderImpl from a BuildingsPublicRepository. The factory holds only a
 * provider, not the repository itself, so the repository is fetched on each get() and passed to
 * newInstance. The public constructor and create are two equivalent ways to wrap that provider.
 */
package com.brilatix.app.di.info;

import com.brilatix.services.BuildingsPublicRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultBuildingProviderImpl_Factory implements Factory<DefaultBuildingProviderImpl> {
  private final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public DefaultBuildingProviderImpl_Factory(
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider) {
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
  }

  @Override
  public DefaultBuildingProviderImpl get() {
    // A new DefaultBuildingProviderImpl is built on every call, and the factory keeps no reference
    // to it.
    return newInstance(buildingsPublicRepositoryProvider.get());
  }

  public static DefaultBuildingProviderImpl_Factory create(
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider) {
    return new DefaultBuildingProviderImpl_Factory(buildingsPublicRepositoryProvider);
  }

  public static DefaultBuildingProviderImpl newInstance(
      BuildingsPublicRepository buildingsPublicRepository) {
    return new DefaultBuildingProviderImpl(buildingsPublicRepository);
  }
}
