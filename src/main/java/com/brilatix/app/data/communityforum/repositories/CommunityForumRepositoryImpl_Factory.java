/*
 * Lets Dagger build CommunityForumRepositoryImpl, either through a factory holding the service
 * provider or directly with a service already in hand.
 */
package com.brilatix.app.data.communityforum.repositories;

import com.brilatix.app.data.communityforum.services.CommunityForumApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CommunityForumRepositoryImpl.
 * Each get() builds a new instance from the current provider values; scoping, if any, is
 * done by the component.
 */
public final class CommunityForumRepositoryImpl_Factory implements Factory<CommunityForumRepositoryImpl> {
  private final Provider<CommunityForumApiService> serviceProvider;

  public CommunityForumRepositoryImpl_Factory(Provider<CommunityForumApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CommunityForumRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Static entry used to wire the factory; it only stores the provider and resolves nothing yet.
   */
  public static CommunityForumRepositoryImpl_Factory create(Provider<CommunityForumApiService> serviceProvider) {
    return new CommunityForumRepositoryImpl_Factory(serviceProvider);
  }

  /**
   * Builds from a service that is already resolved, without going through any provider; get() also
   * ends here.
   */
  public static CommunityForumRepositoryImpl newInstance(CommunityForumApiService service) {
    return new CommunityForumRepositoryImpl(service);
  }
}
