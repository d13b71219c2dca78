/*
 * Dagger factory for CommunityForumPostCommentsPresenter. It holds five providers: the comments
 * router, the forum repository, the user-info repository, an events listener and localized
 * strings. get resolves them and passes them to newInstance, which calls the presenter constructor
 * in the same argument order. create is a static equivalent of the public constructor.
 */
package com.brilatix.modules.communityforumpost.comments.presenter;

import com.brilatix.core.di.EmbraceEventsListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.communityforumpost.comments.contract.CommunityForumPostCommentsContract;
import com.brilatix.services.CommunityForumRepository;
import com.brilatix.services.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityForumPostCommentsPresenter_Factory implements Factory<CommunityForumPostCommentsPresenter> {
  /**
   * Providers are stored rather than resolved, so no dependency is created until get is called.
   */
  private final Provider<CommunityForumPostCommentsContract.Router> routerProvider;

  private final Provider<CommunityForumRepository> communityForumRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<EmbraceEventsListener> embraceEventsListenerProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  public CommunityForumPostCommentsPresenter_Factory(
      Provider<CommunityForumPostCommentsContract.Router> routerProvider,
      Provider<CommunityForumRepository> communityForumRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<EmbraceEventsListener> embraceEventsListenerProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.communityForumRepositoryProvider = communityForumRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.embraceEventsListenerProvider = embraceEventsListenerProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public CommunityForumPostCommentsPresenter get() {
    // Resolves every provider once per call in declaration order, router first, and returns a new
    // presenter. Any sharing, such as of one router, comes from how the given providers cache
    // their values.
    return newInstance(routerProvider.get(), communityForumRepositoryProvider.get(), userInfoRepositoryProvider.get(), embraceEventsListenerProvider.get(), localizationProvider.get());
  }

  public static CommunityForumPostCommentsPresenter_Factory create(
      Provider<CommunityForumPostCommentsContract.Router> routerProvider,
      Provider<CommunityForumRepository> communityForumRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<EmbraceEventsListener> embraceEventsListenerProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new CommunityForumPostCommentsPresenter_Factory(routerProvider, communityForumRepositoryProvider, userInfoRepositoryProvider, embraceEventsListenerProvider, localizationProvider);
  }

  /**
   * Static path that skips the providers. Callers that already hold the five dependencies can
   * build a presenter with it, and the arguments go to the constructor unchanged.
   */
  public static CommunityForumPostCommentsPresenter newInstance(
      CommunityForumPostCommentsContract.Router router,
      CommunityForumRepository communityForumRepository, UserInfoRepository userInfoRepository,
      EmbraceEventsListener embraceEventsListener, LocalizedStringsProvider localization) {
    return new CommunityForumPostCommentsPresenter(router, communityForumRepository, userInfoRepository, embraceEventsListener, localization);
  }
}
