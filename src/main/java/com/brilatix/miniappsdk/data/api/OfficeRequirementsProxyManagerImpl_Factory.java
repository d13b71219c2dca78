/*
 * A Dagger factory for OfficeRequirementsProxyManagerImpl. get() takes a repository from the
 * stored Provider at call time and hands it to newInstance, which calls the constructor. create()
 * wraps a Provider.
 */
package com.brilatix.miniappsdk.data.api;

import com.brilatix.miniappsdk.services.OfficeRequestsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfficeRequirementsProxyManagerImpl_Factory implements Factory<OfficeRequirementsProxyManagerImpl> {
  private final Provider<OfficeRequestsRepository> repositoryProvider;

  public OfficeRequirementsProxyManagerImpl_Factory(
      Provider<OfficeRequestsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OfficeRequirementsProxyManagerImpl get() {
    // Every call builds a new manager; any sharing across calls comes only from how the Provider
    // is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static OfficeRequirementsProxyManagerImpl_Factory create(
      Provider<OfficeRequestsRepository> repositoryProvider) {
    return new OfficeRequirementsProxyManagerImpl_Factory(repositoryProvider);
  }

  public static OfficeRequirementsProxyManagerImpl newInstance(
      OfficeRequestsRepository repository) {
    return new OfficeRequirementsProxyManagerImpl(repository);
  }
}
