/*
 * Builds EventsRepositoryImpl from the home content API service and EventsDao. get() resolves both
 * providers in constructor order and hands the values to the static newInstance. create and the
 * constructor only store the providers, so nothing is resolved until get() runs.
 */
package com.brilatix.app.data.homecontent.repositories;

import com.brilatix.app.data.homecontent.database.dao.EventsDao;
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for EventsRepositoryImpl.
 * Each get() builds a new instance from the current provider values; scoping, if any, is
 * done by the component.
 */
public final class EventsRepositoryImpl_Factory implements Factory<EventsRepositoryImpl> {
  private final Provider<HomeScreenContentApiService> serviceProvider;

  private final Provider<EventsDao> daoProvider;

  public EventsRepositoryImpl_Factory(Provider<HomeScreenContentApiService> serviceProvider, Provider<EventsDao> daoProvider) {
    this.serviceProvider = serviceProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public EventsRepositoryImpl get() {
    return newInstance(serviceProvider.get(), daoProvider.get());
  }

  public static EventsRepositoryImpl_Factory create(Provider<HomeScreenContentApiService> serviceProvider, Provider<EventsDao> daoProvider) {
    return new EventsRepositoryImpl_Factory(serviceProvider, daoProvider);
  }

  /**
   * Service comes first and DAO second, matching the EventsRepositoryImpl constructor; callers
   * that already hold both instances can call this directly.
   */
  public static EventsRepositoryImpl newInstance(HomeScreenContentApiService service, EventsDao dao) {
    return new EventsRepositoryImpl(service, dao);
  }
}
