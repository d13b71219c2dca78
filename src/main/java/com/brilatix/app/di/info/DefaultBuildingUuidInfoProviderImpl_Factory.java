/*
 * Builds DefaultBuildingUuidInfoProviderImpl around a BuildingsPublicRepository that is obtained
 * on demand. get() is the only method that reads the stored provider: it takes one repository and
 * forwards it to newInstance. create and newInstance are static and need no factory instance.
 */
package com.brilatix.app.di.info;

import com.brilatix.services.BuildingsPublicRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultBuildingUuidInfoProviderImpl_Factory implements Factory<DefaultBuildingUuidInfoProviderImpl> {
  private final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public DefaultBuildingUuidInfoProviderImpl_Factory(
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider) {
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
  }

  @Override
  public DefaultBuildingUuidInfoProviderImpl get() {
    return newInstance(buildingsPublicRepositoryProvider.get());
  }

  public static DefaultBuildingUuidInfoProviderImpl_Factory create(
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider) {
    return new DefaultBuildingUuidInfoProviderImpl_Factory(buildingsPublicRepositoryProvider);
  }

  // Lets callers that already hold a repository build the object directly, without going through
  // the provider.
  public static DefaultBuildingUuidInfoProviderImpl newInstance(
      BuildingsPublicRepository buildingsPublicRepository) {
    return new DefaultBuildingUuidInfoProviderImpl(buildingsPublicRepository);
  }
}
