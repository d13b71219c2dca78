/*
 * Wires PromotedArticleRepositoryImpl to the API service and PromotedArticlesDao. create stores
 * both providers. get() resolves them at call time in constructor order and hands them to
 * newInstance, which can also be called directly with ready instances.
 */
package com.brilatix.app.data.homecontent.repositories;

import com.brilatix.app.data.homecontent.database.dao.PromotedArticlesDao;
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PromotedArticleRepositoryImpl.
 * Each get() builds a new instance from the current provider values; scoping, if any, is
 * done by the component.
 */
public final class PromotedArticleRepositoryImpl_Factory implements Factory<PromotedArticleRepositoryImpl> {
  private final Provider<HomeScreenContentApiService> serviceProvider;

  /**
   * Has the same DAO type that HomeScreenContentModule_Companion_ProvidePromotedArticlesDaoFactory
   * produces, and that factory throws when the module returns null.
   */
  private final Provider<PromotedArticlesDao> articlesDaoProvider;

  public PromotedArticleRepositoryImpl_Factory(Provider<HomeScreenContentApiService> serviceProvider, Provider<PromotedArticlesDao> articlesDaoProvider) {
    this.serviceProvider = serviceProvider;
    this.articlesDaoProvider = articlesDaoProvider;
  }

  @Override
  public PromotedArticleRepositoryImpl get() {
    return newInstance(serviceProvider.get(), articlesDaoProvider.get());
  }

  public static PromotedArticleRepositoryImpl_Factory create(Provider<HomeScreenContentApiService> serviceProvider, Provider<PromotedArticlesDao> articlesDaoProvider) {
    return new PromotedArticleRepositoryImpl_Factory(serviceProvider, articlesDaoProvider);
  }

  public static PromotedArticleRepositoryImpl newInstance(HomeScreenContentApiService service, PromotedArticlesDao articlesDao) {
    return new PromotedArticleRepositoryImpl(service, articlesDao);
  }
}
