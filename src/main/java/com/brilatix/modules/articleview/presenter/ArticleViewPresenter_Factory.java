/*
 * Supplies ArticleViewPresenter objects for Dagger from nine providers: router, posts, offers,
 * events, user info, localized strings, tracking, token and public buildings. get reads one value
 * from each provider per call and hands them to newInstance, which passes them to the presenter
 * constructor in the same order. create is a static shortcut for the constructor.
 * DaggerArticleViewComponent builds the presenter itself with the same argument order, so a change
 * to the constructor affects both.
 */
package com.brilatix.modules.articleview.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.articleview.contract.ArticleViewContract;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.EventsRepository;
import com.brilatix.services.OffersRepository;
import com.brilatix.services.PostsRepository;
import com.brilatix.services.TrackRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleViewPresenter_Factory implements Factory<ArticleViewPresenter> {
  private final Provider<ArticleViewContract.Router> routerProvider;

  private final Provider<PostsRepository> postsRepositoryProvider;

  private final Provider<OffersRepository> offersRepositoryProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  private final Provider<TrackRepository> trackRepositoryProvider;

  /**
   * Unlike its siblings, this name has no Provider suffix, but it still holds a Provider of
   * TokenProvider that get unwraps once per call.
   */
  private final Provider<TokenProvider> tokenProvider;

  private final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  /**
   * Stores the nine providers without calling them, so no dependency is created until get runs.
   * The parameter order matches the ArticleViewPresenter constructor.
   */
  public ArticleViewPresenter_Factory(Provider<ArticleViewContract.Router> routerProvider,
      Provider<PostsRepository> postsRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider, Provider<TokenProvider> tokenProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.postsRepositoryProvider = postsRepositoryProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
  }

  /**
   * Providers are called left to right, so if one throws, the later ones are not called and no
   * presenter is made. Whether repositories are shared between calls is decided by each provider's
   * scope.
   */
  @Override
  public ArticleViewPresenter get() {
    return newInstance(routerProvider.get(), postsRepositoryProvider.get(), offersRepositoryProvider.get(), eventsRepositoryProvider.get(), userInfoRepositoryProvider.get(), localizationProvider.get(), trackRepositoryProvider.get(), tokenProvider.get(), buildingsPublicRepositoryProvider.get());
  }

  public static ArticleViewPresenter_Factory create(
      Provider<ArticleViewContract.Router> routerProvider,
      Provider<PostsRepository> postsRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider, Provider<TokenProvider> tokenProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider) {
    return new ArticleViewPresenter_Factory(routerProvider, postsRepositoryProvider, offersRepositoryProvider, eventsRepositoryProvider, userInfoRepositoryProvider, localizationProvider, trackRepositoryProvider, tokenProvider, buildingsPublicRepositoryProvider);
  }

  /**
   * Lets callers that already hold plain instances build the presenter without providers.
   * Positions must mirror the constructor exactly, because the arguments are passed straight
   * through.
   */
  public static ArticleViewPresenter newInstance(ArticleViewContract.Router router,
      PostsRepository postsRepository, OffersRepository offersRepository,
      EventsRepository eventsRepository, UserInfoRepository userInfoRepository,
      LocalizedStringsProvider localizationProvider, TrackRepository trackRepository,
      TokenProvider tokenProvider, BuildingsPublicRepository buildingsPublicRepository) {
    return new ArticleViewPresenter(router, postsRepository, offersRepository, eventsRepository, userInfoRepository, localizationProvider, trackRepository, tokenProvider, buildingsPublicRepository);
  }
}
