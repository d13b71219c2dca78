/*
 * Builds CommunityForumPostPresenter instances for Dagger from four providers: a router, a user
 * info repository, a forum repository and a localized strings provider. The constructor or create
 * only stores the providers. get pulls one value from each provider and hands them to newInstance,
 * which calls the presenter constructor in the same argument order. No state is kept beyond the
 * four providers.
 */
package com.brilatix.modules.communityforumpost.details.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.communityforumpost.details.contract.CommunityForumPostContract;
import com.brilatix.services.CommunityForumRepository;
import com.brilatix.services.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityForumPostPresenter_Factory implements Factory<CommunityForumPostPresenter> {
  private final Provider<CommunityForumPostContract.Router> routerProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<CommunityForumRepository> communityForumRepositoryProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  public CommunityForumPostPresenter_Factory(
      Provider<CommunityForumPostContract.Router> routerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CommunityForumRepository> communityForumRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.communityForumRepositoryProvider = communityForumRepositoryProvider;
    this.localizationProvider = localizationProvider;
  }

  /**
   * Each call asks every provider again and builds a new presenter, so whether dependencies are
   * shared between presenters depends only on what the providers return.
   */
  @Override
  public CommunityForumPostPresenter get() {
    return newInstance(
        routerProvider.get(),
        userInfoRepositoryProvider.get(),
        communityForumRepositoryProvider.get(),
        localizationProvider.get());
  }

  /**
   * Static equivalent of the constructor; it only stores the providers, so nothing is resolved
   * until get is called.
   */
  public static CommunityForumPostPresenter_Factory create(
      Provider<CommunityForumPostContract.Router> routerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CommunityForumRepository> communityForumRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new CommunityForumPostPresenter_Factory(routerProvider, userInfoRepositoryProvider, communityForumRepositoryProvider, localizationProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a presenter without providers; the
   * parameter order must match the presenter constructor.
   */
  public static CommunityForumPostPresenter newInstance(
      CommunityForumPostContract.Router router,
      UserInfoRepository userInfoRepository,
      CommunityForumRepository communityForumRepository,
      LocalizedStringsProvider localizationProvider) {
    return new CommunityForumPostPresenter(router, userInfoRepository, communityForumRepository, localizationProvider);
  }
}
