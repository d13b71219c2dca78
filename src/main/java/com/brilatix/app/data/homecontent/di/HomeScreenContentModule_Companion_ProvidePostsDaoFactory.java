/*
 * Supplies the posts DAO to Dagger. get resolves the database provider and passes the database to
 * HomeScreenContentModule.Companion.providePostsDao. The DAO comes from the database that the
 * provider returns on that call. The static providePostsDao accepts a database directly and
 * applies the same null check, and create only wraps the provider.
 */
package com.brilatix.app.data.homecontent.di;

import com.brilatix.app.data.homecontent.database.HomeScreenContentDatabase;
import com.brilatix.app.data.homecontent.database.dao.PostsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for HomeScreenContentModule.providePostsDao.
 * Nothing is cached here; the component wraps it when the binding is scoped, and a null
 * result from the module fails fast.
 */
public final class HomeScreenContentModule_Companion_ProvidePostsDaoFactory implements Factory<PostsDao> {
  /**
   * Not resolved at construction; get requests the database each time.
   */
  private final Provider<HomeScreenContentDatabase> dataBaseProvider;

  public HomeScreenContentModule_Companion_ProvidePostsDaoFactory(Provider<HomeScreenContentDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public PostsDao get() {
    // The database resolves before the module method runs, and that method runs again on every
    // call.
    return providePostsDao(dataBaseProvider.get());
  }

  public static HomeScreenContentModule_Companion_ProvidePostsDaoFactory create(Provider<HomeScreenContentDatabase> dataBaseProvider) {
    return new HomeScreenContentModule_Companion_ProvidePostsDaoFactory(dataBaseProvider);
  }

  public static PostsDao providePostsDao(HomeScreenContentDatabase dataBase) {
    return Preconditions.checkNotNullFromProvides(HomeScreenContentModule.Companion.providePostsDao(dataBase));
  }
}
