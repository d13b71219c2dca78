/*
 * Creates CommunityForumCreatePostPresenter instances from four providers: a router, the user info
 * repository, the forum repository and a localized strings source. get() resolves all four
 * providers at call time, in the order router, user info, forum, strings, and passes the results
 * to newInstance. Nothing is cached here, so each get() yields a new presenter and repeats every
 * lookup.
 */
package com.brilatix.modules.communityforumpost.create.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.communityforumpost.create.contract.CommunityForumCreatePostContract;
import com.brilatix.services.CommunityForumRepository;
import com.brilatix.services.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityForumCreatePostPresenter_Factory implements Factory<CommunityForumCreatePostPresenter> {
  private final Provider<CommunityForumCreatePostContract.Router> routerProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<CommunityForumRepository> communityForumRepositoryProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  /**
   * Stores the providers unresolved. No provider is called until get(), so construction works even
   * before the objects behind them exist.
   */
  public CommunityForumCreatePostPresenter_Factory(
      Provider<CommunityForumCreatePostContract.Router> routerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CommunityForumRepository> communityForumRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.communityForumRepositoryProvider = communityForumRepositoryProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public CommunityForumCreatePostPresenter get() {
    return newInstance(routerProvider.get(), userInfoRepositoryProvider.get(), communityForumRepositoryProvider.get(), localizationProvider.get());
  }

  public static CommunityForumCreatePostPresenter_Factory create(
      Provider<CommunityForumCreatePostContract.Router> routerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CommunityForumRepository> communityForumRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new CommunityForumCreatePostPresenter_Factory(routerProvider, userInfoRepositoryProvider, communityForumRepositoryProvider, localizationProvider);
  }

  /**
   * Bypasses the providers entirely. The argument order must match the presenter constructor,
   * which takes the router first and the strings source last.
   */
  public static CommunityForumCreatePostPresenter newInstance(
      CommunityForumCreatePostContract.Router router, UserInfoRepository userInfoRepository,
      CommunityForumRepository communityForumRepository,
      LocalizedStringsProvider localizationProvider) {
    return new CommunityForumCreatePostPresenter(router, userInfoRepository, communityForumRepository, localizationProvider);
  }
}
