/*
 * Builds the PromotedArticlesDao binding from the home content database. get() resolves the
 * database from its provider on every call and passes it to the static providePromotedArticlesDao.
 * That static method calls the module's companion provide method and checks the result for null,
 * so the instance path and direct static calls share one check. create only wraps a database
 * provider.
 */
package com.brilatix.app.data.homecontent.di;

import com.brilatix.app.data.homecontent.database.HomeScreenContentDatabase;
import com.brilatix.app.data.homecontent.database.dao.PromotedArticlesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for HomeScreenContentModule.providePromotedArticlesDao.
 * Nothing is cached here; the component wraps it when the binding is scoped, and a null
 * result from the module fails fast.
 */
public final class HomeScreenContentModule_Companion_ProvidePromotedArticlesDaoFactory implements Factory<PromotedArticlesDao> {
  /**
   * Asked for its value only inside get(), so the database is not requested until a DAO is.
   */
  private final Provider<HomeScreenContentDatabase> dataBaseProvider;

  public HomeScreenContentModule_Companion_ProvidePromotedArticlesDaoFactory(Provider<HomeScreenContentDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public PromotedArticlesDao get() {
    return providePromotedArticlesDao(dataBaseProvider.get());
  }

  public static HomeScreenContentModule_Companion_ProvidePromotedArticlesDaoFactory create(Provider<HomeScreenContentDatabase> dataBaseProvider) {
    return new HomeScreenContentModule_Companion_ProvidePromotedArticlesDaoFactory(dataBaseProvider);
  }

  public static PromotedArticlesDao providePromotedArticlesDao(HomeScreenContentDatabase dataBase) {
    return Preconditions.checkNotNullFromProvides(HomeScreenContentModule.Companion.providePromotedArticlesDao(dataBase));
  }
}
