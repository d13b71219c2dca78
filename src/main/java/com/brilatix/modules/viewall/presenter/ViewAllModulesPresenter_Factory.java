/*
 * Supplies ViewAllModulesPresenter objects from nine Providers, one per presenter constructor
 * argument. The constructor and create only store the Providers, and nothing is resolved until
 * get. That method reads each Provider once, in constructor order, and passes the results to
 * newInstance. The newInstance method can also be called directly with ready values, bypassing the
 * Providers.
 */
package com.brilatix.modules.viewall.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.viewall.router.ViewAllModulesRouter;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.TrackRepository;
import com.brilatix.services.TraitsRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewAllModulesPresenter_Factory implements Factory<ViewAllModulesPresenter> {
  /**
   * Each field holds a Provider rather than a value, so its dependency is fetched on every get
   * call, not once at construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ViewAllModulesRouter> routerProvider;

  private final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  private final Provider<TraitsRepository> traitsRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<TokenProvider> tokenProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  private final Provider<TrackRepository> trackRepositoryProvider;

  /**
   * Stores the Providers without calling them, so none of the dependencies is requested while the
   * factory is built.
   */
  public ViewAllModulesPresenter_Factory(Provider<Context> contextProvider,
      Provider<ViewAllModulesRouter> routerProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TraitsRepository> traitsRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.traitsRepositoryProvider = traitsRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localizationProvider = localizationProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
  }

  @Override
  public ViewAllModulesPresenter get() {
    // Arguments are read left to right, so a Provider that throws stops the later ones from being
    // called and no presenter is built. Each successful get returns a new presenter.
    return newInstance(contextProvider.get(), routerProvider.get(), buildingsPublicRepositoryProvider.get(), traitsRepositoryProvider.get(), userInfoRepositoryProvider.get(), tokenProvider.get(), sharedPreferencesProvider.get(), localizationProvider.get(), trackRepositoryProvider.get());
  }

  /**
   * Same as calling the constructor, and both take the nine Providers in the same order.
   */
  public static ViewAllModulesPresenter_Factory create(Provider<Context> contextProvider,
      Provider<ViewAllModulesRouter> routerProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TraitsRepository> traitsRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider) {
    return new ViewAllModulesPresenter_Factory(contextProvider, routerProvider, buildingsPublicRepositoryProvider, traitsRepositoryProvider, userInfoRepositoryProvider, tokenProvider, sharedPreferencesProvider, localizationProvider, trackRepositoryProvider);
  }

  /**
   * Passes its arguments through in the same order to the presenter constructor with no null
   * checks of its own, unlike DaggerViewAllModuleComponent, which checks each AppComponent value.
   */
  public static ViewAllModulesPresenter newInstance(Context context, ViewAllModulesRouter router,
      BuildingsPublicRepository buildingsPublicRepository, TraitsRepository traitsRepository,
      UserInfoRepository userInfoRepository, TokenProvider tokenProvider,
      SharedPreferences sharedPreferences, LocalizedStringsProvider localizationProvider,
      TrackRepository trackRepository) {
    return new ViewAllModulesPresenter(context, router, buildingsPublicRepository, traitsRepository, userInfoRepository, tokenProvider, sharedPreferences, localizationProvider, trackRepository);
  }
}
