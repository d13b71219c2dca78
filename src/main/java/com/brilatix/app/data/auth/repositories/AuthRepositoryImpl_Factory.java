/*
 * Creates AuthRepositoryImpl from thirteen providers: the Context, the AuthApiService, the shared
 * preferences, a TokenProvider, and nine DAOs. The DAOs are BuildingDao, NotificationDao,
 * PaymentDao, PreferencesDao, ThemeDao, UserInfoDao, WalletDao, RKStorageDao and TraitDao. get()
 * resolves every provider and passes the values to newInstance, which calls the constructor with
 * them in the same order. create only stores the providers, so no dependency is requested until a
 * repository is actually built.
 */
package com.brilatix.app.data.auth.repositories;

import android.content.Context;
import android.content.SharedPreferences;
import com.brilatix.app.data.auth.services.AuthApiService;
import com.brilatix.app.data.buildings.database.dao.BuildingDao;
import com.brilatix.app.data.notifications.database.dao.NotificationDao;
import com.brilatix.app.data.payments.database.dao.PaymentDao;
import com.brilatix.app.data.preferences.database.dao.PreferencesDao;
import com.brilatix.app.data.rkstorage.database.dao.RKStorageDao;
import com.brilatix.app.data.theme.database.dao.ThemeDao;
import com.brilatix.app.data.traits.database.dao.TraitDao;
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao;
import com.brilatix.app.data.wallet.database.dao.WalletDao;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AuthRepositoryImpl.
 * Each get() builds a new instance from the current provider values; scoping, if any, is
 * done by the component.
 */
public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthApiService> serviceProvider;

  /**
   * AuthModule provides SharedPreferences as a singleton, so every repository built here works on
   * the same preferences object.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Resolved per build like the others, so the TokenProvider's own scope decides whether
   * repositories share one.
   */
  private final Provider<TokenProvider> tokenProviderProvider;

  private final Provider<BuildingDao> buildingsDaoProvider;

  private final Provider<NotificationDao> notificationDaoProvider;

  private final Provider<PaymentDao> paymentDaoProvider;

  private final Provider<PreferencesDao> preferencesDaoProvider;

  private final Provider<ThemeDao> themeDaoProvider;

  private final Provider<UserInfoDao> userInfoDaoProvider;

  private final Provider<WalletDao> walletDaoProvider;

  private final Provider<RKStorageDao> rkStorageDaoProvider;

  /**
   * The field and parameter are called utilityButtonsDao, but the type requested is TraitDao, and
   * that is the binding a component must supply.
   */
  private final Provider<TraitDao> utilityButtonsDaoProvider;

  /**
   * Only stores the providers and reads none of them, so the graph can be assembled before any DAO
   * or database is requested.
   */
  public AuthRepositoryImpl_Factory(Provider<Context> contextProvider, Provider<AuthApiService> serviceProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<TokenProvider> tokenProviderProvider, Provider<BuildingDao> buildingsDaoProvider, Provider<NotificationDao> notificationDaoProvider, Provider<PaymentDao> paymentDaoProvider, Provider<PreferencesDao> preferencesDaoProvider, Provider<ThemeDao> themeDaoProvider, Provider<UserInfoDao> userInfoDaoProvider, Provider<WalletDao> walletDaoProvider, Provider<RKStorageDao> rkStorageDaoProvider, Provider<TraitDao> utilityButtonsDaoProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.tokenProviderProvider = tokenProviderProvider;
    this.buildingsDaoProvider = buildingsDaoProvider;
    this.notificationDaoProvider = notificationDaoProvider;
    this.paymentDaoProvider = paymentDaoProvider;
    this.preferencesDaoProvider = preferencesDaoProvider;
    this.themeDaoProvider = themeDaoProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
    this.walletDaoProvider = walletDaoProvider;
    this.rkStorageDaoProvider = rkStorageDaoProvider;
    this.utilityButtonsDaoProvider = utilityButtonsDaoProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // Reading the providers here rather than in the constructor means each DAO is only requested
    // when a repository is built. Every call reads all thirteen again in constructor order.
    return newInstance(contextProvider.get(), serviceProvider.get(), sharedPreferencesProvider.get(), tokenProviderProvider.get(), buildingsDaoProvider.get(), notificationDaoProvider.get(), paymentDaoProvider.get(), preferencesDaoProvider.get(), themeDaoProvider.get(), userInfoDaoProvider.get(), walletDaoProvider.get(), rkStorageDaoProvider.get(), utilityButtonsDaoProvider.get());
  }

  /**
   * Same argument order as the constructor; every parameter has a distinct type, so a mismatched
   * binding fails at compile time rather than at run time.
   */
  public static AuthRepositoryImpl_Factory create(Provider<Context> contextProvider, Provider<AuthApiService> serviceProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<TokenProvider> tokenProviderProvider, Provider<BuildingDao> buildingsDaoProvider, Provider<NotificationDao> notificationDaoProvider, Provider<PaymentDao> paymentDaoProvider, Provider<PreferencesDao> preferencesDaoProvider, Provider<ThemeDao> themeDaoProvider, Provider<UserInfoDao> userInfoDaoProvider, Provider<WalletDao> walletDaoProvider, Provider<RKStorageDao> rkStorageDaoProvider, Provider<TraitDao> utilityButtonsDaoProvider) {
    return new AuthRepositoryImpl_Factory(contextProvider, serviceProvider, sharedPreferencesProvider, tokenProviderProvider, buildingsDaoProvider, notificationDaoProvider, paymentDaoProvider, preferencesDaoProvider, themeDaoProvider, userInfoDaoProvider, walletDaoProvider, rkStorageDaoProvider, utilityButtonsDaoProvider);
  }

  /**
   * Lets a component construct the repository from values it already holds, bypassing the
   * providers; the thirteen arguments map one to one onto the AuthRepositoryImpl constructor.
   */
  public static AuthRepositoryImpl newInstance(Context context, AuthApiService service, SharedPreferences sharedPreferences, TokenProvider tokenProvider, BuildingDao buildingsDao, NotificationDao notificationDao, PaymentDao paymentDao, PreferencesDao preferencesDao, ThemeDao themeDao, UserInfoDao userInfoDao, WalletDao walletDao, RKStorageDao rkStorageDao, TraitDao utilityButtonsDao) {
    return new AuthRepositoryImpl(context, service, sharedPreferences, tokenProvider, buildingsDao, notificationDao, paymentDao, preferencesDao, themeDao, userInfoDao, walletDao, rkStorageDao, utilityButtonsDao);
  }
}
