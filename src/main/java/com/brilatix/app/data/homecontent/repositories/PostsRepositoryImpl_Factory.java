/*
 * Supplies PostsRepositoryImpl built from the API service and PostsDao. get() takes the current
 * value of each provider and calls newInstance. newInstance is public and static, so the
 * repository can also be built from existing instances without providers.
 */
package com.brilatix.app.data.homecontent.repositories;

import com.brilatix.app.data.homecontent.database.dao.PostsDao;
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PostsRepositoryImpl.
 * Each get() builds a new instance from the current provider values; scoping, if any, is
 * done by the component.
 */
public final class PostsRepositoryImpl_Factory implements Factory<PostsRepositoryImpl> {
  private final Provider<HomeScreenContentApiService> serviceProvider;

  /**
   * Resolved again on every get(), so each new repository receives whatever this provider returns
   * at that moment.
   */
  private final Provider<PostsDao> postsDaoProvider;

  public PostsRepositoryImpl_Factory(Provider<HomeScreenContentApiService> serviceProvider, Provider<PostsDao> postsDaoProvider) {
    this.serviceProvider = serviceProvider;
    this.postsDaoProvider = postsDaoProvider;
  }

  @Override
  public PostsRepositoryImpl get() {
    return newInstance(serviceProvider.get(), postsDaoProvider.get());
  }

  public static PostsRepositoryImpl_Factory create(Provider<HomeScreenContentApiService> serviceProvider, Provider<PostsDao> postsDaoProvider) {
    return new PostsRepositoryImpl_Factory(serviceProvider, postsDaoProvider);
  }

  public static PostsRepositoryImpl newInstance(HomeScreenContentApiService service, PostsDao postsDao) {
    return new PostsRepositoryImpl(service, postsDao);
  }
}
