/*
 * Supplies CommunityForumPresenter instances from six providers through Dagger's Factory
 * interface. create stores the providers; each get call pulls one fresh value from every provider
 * and passes them to newInstance, which calls the presenter constructor. Nothing is cached, so
 * every get yields a new presenter. newInstance can also be called on its own when the six
 * dependencies are already at hand.
 */
package com.brilatix.modules.communityforum.presenter;

import android.content.SharedPreferences;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.communityforum.contract.CommunityForumContract;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.CommunityForumRepository;
import com.brilatix.services.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunityForumPresenter_Factory implements Factory<CommunityForumPresenter> {
  private final Provider<CommunityForumContract.Router> routerProvider;

  private final Provider<CommunityForumRepository> communityForumRepositoryProvider;

  private final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  // Android SharedPreferences supplied to the presenter alongside the repositories; it is read
  // from its provider once per get.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  public CommunityForumPresenter_Factory(Provider<CommunityForumContract.Router> routerProvider,
      Provider<CommunityForumRepository> communityForumRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.communityForumRepositoryProvider = communityForumRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public CommunityForumPresenter get() {
    // Argument order must match the presenter constructor: router, forum repository, buildings
    // repository, user info repository, shared preferences, localized strings. Swapping two
    // providers of the same type would still compile but pass the wrong object.
    return newInstance(routerProvider.get(), communityForumRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), userInfoRepositoryProvider.get(), sharedPreferencesProvider.get(), localizationProvider.get());
  }

  // Only stores the six providers; none of them is queried until get is called.
  public static CommunityForumPresenter_Factory create(
      Provider<CommunityForumContract.Router> routerProvider,
      Provider<CommunityForumRepository> communityForumRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new CommunityForumPresenter_Factory(routerProvider, communityForumRepositoryProvider, buildingsPublicRepositoryProvider, userInfoRepositoryProvider, sharedPreferencesProvider, localizationProvider);
  }

  // Bypasses the providers entirely and builds a presenter from dependencies the caller already
  // holds, in the same parameter order as the constructor.
  public static CommunityForumPresenter newInstance(CommunityForumContract.Router router,
      CommunityForumRepository communityForumRepository,
      BuildingsPublicRepository buildingsPublicRepository, UserInfoRepository userInfoRepository,
      SharedPreferences sharedPreferences, LocalizedStringsProvider localizationProvider) {
    return new CommunityForumPresenter(router, communityForumRepository, buildingsPublicRepository, userInfoRepository, sharedPreferences, localizationProvider);
  }
}
