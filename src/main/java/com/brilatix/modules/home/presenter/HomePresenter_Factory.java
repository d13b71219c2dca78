/*
 * Supplies home-screen presenters under Dagger's Factory contract. The instance holds seventeen
 * providers; each get reads every one of them once, in constructor order, and passes the values to
 * newInstance, which calls the HomePresenter constructor. create only wraps the providers in a
 * factory, so nothing is resolved until get is called. newInstance builds a presenter from values
 * the caller already holds. Adding or removing a presenter dependency means changing the fields,
 * the constructor, get, create and newInstance together, keeping the same order throughout.
 */
package com.brilatix.modules.home.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.macmanager.data.MACInterface;
import com.brilatix.mobileaccess.services.MobileAccessRepository;
import com.brilatix.modules.home.contract.HomeContract;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.CommunityForumRepository;
import com.brilatix.services.HomeScreenContentRepository;
import com.brilatix.services.MACRepository;
import com.brilatix.services.PromotedArticleRepository;
import com.brilatix.services.ThemeRepository;
import com.brilatix.services.TrackRepository;
import com.brilatix.services.TraitsRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<HomeContract.Router> routerProvider;

  private final Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider;

  private final Provider<PromotedArticleRepository> promotedArticleRepositoryProvider;

  private final Provider<TraitsRepository> traitsRepositoryProvider;

  private final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  private final Provider<ThemeRepository> themeRepositoryProvider;

  /**
   * Unlike its siblings, this field has no Provider suffix, yet it still holds a
   * javax.inject.Provider; get calls tokenProvider.get() to obtain the TokenProvider itself.
   */
  private final Provider<TokenProvider> tokenProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<CommunityForumRepository> communityForumRepositoryProvider;

  /**
   * The value type is MACInterface, while the matching parameter is named macManager; the
   * presenter receives only that interface.
   */
  private final Provider<MACInterface> macManagerProvider;

  private final Provider<MACRepository> macRepositoryProvider;

  private final Provider<TrackRepository> trackRepositoryProvider;

  /**
   * Holds a provider of LocalizedStringsProvider and is passed as the presenter's
   * localizationProvider argument.
   */
  private final Provider<LocalizedStringsProvider> localizationProvider;

  private final Provider<MobileAccessRepository> mobileAccessRepositoryProvider;

  private final Provider<DefaultModuleCustomizationsProvider> customizationsProvider;

  /**
   * Only stores references: no provider is called and none is null-checked here, so a null
   * provider fails only when get dereferences it.
   */
  public HomePresenter_Factory(Provider<Context> contextProvider,
      Provider<HomeContract.Router> routerProvider,
      Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider,
      Provider<PromotedArticleRepository> promotedArticleRepositoryProvider,
      Provider<TraitsRepository> traitsRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider, Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CommunityForumRepository> communityForumRepositoryProvider,
      Provider<MACInterface> macManagerProvider, Provider<MACRepository> macRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<MobileAccessRepository> mobileAccessRepositoryProvider,
      Provider<DefaultModuleCustomizationsProvider> customizationsProvider) {
    // Every provider has a distinct type argument, so assigning one to the wrong field fails to
    // compile instead of silently mixing dependencies.
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.homeScreenContentRepositoryProvider = homeScreenContentRepositoryProvider;
    this.promotedArticleRepositoryProvider = promotedArticleRepositoryProvider;
    this.traitsRepositoryProvider = traitsRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.communityForumRepositoryProvider = communityForumRepositoryProvider;
    this.macManagerProvider = macManagerProvider;
    this.macRepositoryProvider = macRepositoryProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.mobileAccessRepositoryProvider = mobileAccessRepositoryProvider;
    this.customizationsProvider = customizationsProvider;
  }

  @Override
  public HomePresenter get() {
    // Providers are called left to right in argument order, so if one throws, those before it have
    // already run. Each call yields a new presenter, and any scoping is left to the providers.
    return newInstance(contextProvider.get(), routerProvider.get(), homeScreenContentRepositoryProvider.get(), promotedArticleRepositoryProvider.get(), traitsRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), themeRepositoryProvider.get(), tokenProvider.get(), sharedPreferencesProvider.get(), userInfoRepositoryProvider.get(), communityForumRepositoryProvider.get(), macManagerProvider.get(), macRepositoryProvider.get(), trackRepositoryProvider.get(), localizationProvider.get(), mobileAccessRepositoryProvider.get(), customizationsProvider.get());
  }

  public static HomePresenter_Factory create(Provider<Context> contextProvider,
      Provider<HomeContract.Router> routerProvider,
      Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider,
      Provider<PromotedArticleRepository> promotedArticleRepositoryProvider,
      Provider<TraitsRepository> traitsRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider, Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CommunityForumRepository> communityForumRepositoryProvider,
      Provider<MACInterface> macManagerProvider, Provider<MACRepository> macRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<MobileAccessRepository> mobileAccessRepositoryProvider,
      Provider<DefaultModuleCustomizationsProvider> customizationsProvider) {
    // Equivalent to calling the constructor with the same seventeen providers in the same order;
    // no provider is resolved here.
    return new HomePresenter_Factory(contextProvider, routerProvider, homeScreenContentRepositoryProvider, promotedArticleRepositoryProvider, traitsRepositoryProvider, buildingsPublicRepositoryProvider, themeRepositoryProvider, tokenProvider, sharedPreferencesProvider, userInfoRepositoryProvider, communityForumRepositoryProvider, macManagerProvider, macRepositoryProvider, trackRepositoryProvider, localizationProvider, mobileAccessRepositoryProvider, customizationsProvider);
  }

  public static HomePresenter newInstance(Context context, HomeContract.Router router,
      HomeScreenContentRepository homeScreenContentRepository,
      PromotedArticleRepository promotedArticleRepository, TraitsRepository traitsRepository,
      BuildingsPublicRepository buildingsPublicRepository, ThemeRepository themeRepository,
      TokenProvider tokenProvider, SharedPreferences sharedPreferences,
      UserInfoRepository userInfoRepository, CommunityForumRepository communityForumRepository,
      MACInterface macManager, MACRepository macRepository, TrackRepository trackRepository,
      LocalizedStringsProvider localizationProvider,
      MobileAccessRepository mobileAccessRepository,
      DefaultModuleCustomizationsProvider customizationsProvider) {
    // The order is the same one DaggerHomeComponent uses when it calls the HomePresenter
    // constructor directly, so a change to that constructor must be mirrored in both places.
    return new HomePresenter(context, router, homeScreenContentRepository, promotedArticleRepository, traitsRepository, buildingsPublicRepository, themeRepository, tokenProvider, sharedPreferences, userInfoRepository, communityForumRepository, macManager, macRepository, trackRepository, localizationProvider, mobileAccessRepository, customizationsProvider);
  }
}
