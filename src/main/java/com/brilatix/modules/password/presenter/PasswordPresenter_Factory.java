/*
 * Builds PasswordPresenter instances by holding one Provider for each of its nine constructor
 * dependencies and resolving all of them whenever get() is called. create() and the constructor
 * only store the providers. get() asks each provider for a value and passes the results to
 * newInstance(), which calls the PasswordPresenter constructor. newInstance() can also be called
 * with values already in hand, without any providers. The factory keeps no state besides the final
 * provider references, so it caches nothing and every get() builds a new presenter.
 */
package com.brilatix.modules.password.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.password.contract.PasswordContract;
import com.brilatix.services.AuthRepository;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.ForgotPasswordRepository;
import com.brilatix.services.ThemeRepository;
import com.brilatix.services.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordPresenter_Factory implements Factory<PasswordPresenter> {
  // Each field stores a Provider rather than the value it supplies, so a dependency is only
  // resolved when get() runs, not when the factory is built.
  private final Provider<Context> contextProvider;

  private final Provider<PasswordContract.Router> routerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ThemeRepository> themeRepositoryProvider;

  private final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  private final Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // Only stores the references and calls none of the providers, so wiring the factory has no side
  // effects on the dependencies.
  public PasswordPresenter_Factory(Provider<Context> contextProvider,
      Provider<PasswordContract.Router> routerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.forgotPasswordRepositoryProvider = forgotPasswordRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PasswordPresenter get() {
    // Java evaluates arguments left to right, so the providers are called in this order, from
    // Context to SharedPreferences, once each per get(). The values then fill the constructor's
    // parameters by position.
    return newInstance(contextProvider.get(), routerProvider.get(), authRepositoryProvider.get(), themeRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), forgotPasswordRepositoryProvider.get(), userInfoRepositoryProvider.get(), localizationProvider.get(), sharedPreferencesProvider.get());
  }

  // Behaves the same as the constructor and returns a new factory on each call; the argument order
  // must match the constructor's.
  public static PasswordPresenter_Factory create(Provider<Context> contextProvider,
      Provider<PasswordContract.Router> routerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PasswordPresenter_Factory(contextProvider, routerProvider, authRepositoryProvider, themeRepositoryProvider, buildingsPublicRepositoryProvider, forgotPasswordRepositoryProvider, userInfoRepositoryProvider, localizationProvider, sharedPreferencesProvider);
  }

  // Takes already-resolved values and does no null checks of its own, so any null argument reaches
  // the PasswordPresenter constructor as is.
  public static PasswordPresenter newInstance(Context context, PasswordContract.Router router,
      AuthRepository authRepository, ThemeRepository themeRepository,
      BuildingsPublicRepository buildingsPublicRepository,
      ForgotPasswordRepository forgotPasswordRepository, UserInfoRepository userInfoRepository,
      LocalizedStringsProvider localizationProvider, SharedPreferences sharedPreferences) {
    return new PasswordPresenter(context, router, authRepository, themeRepository, buildingsPublicRepository, forgotPasswordRepository, userInfoRepository, localizationProvider, sharedPreferences);
  }
}
