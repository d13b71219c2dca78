/*
 * Dagger factory for UpdatePasswordPresenter. It keeps providers for the user info repository and
 * the localized strings, and get() resolves both on each call before passing them, repository
 * first, to newInstance. create wraps the two providers, while newInstance builds the presenter
 * directly from objects already in hand.
 */
package com.brilatix.modules.updatepassword.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.services.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePasswordPresenter_Factory implements Factory<UpdatePasswordPresenter> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  public UpdatePasswordPresenter_Factory(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public UpdatePasswordPresenter get() {
    // Providers are read in constructor order, and any null a provider returns is passed straight
    // through because no check is made here.
    return newInstance(userInfoRepositoryProvider.get(), localizationProvider.get());
  }

  public static UpdatePasswordPresenter_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new UpdatePasswordPresenter_Factory(userInfoRepositoryProvider, localizationProvider);
  }

  public static UpdatePasswordPresenter newInstance(UserInfoRepository userInfoRepository,
      LocalizedStringsProvider localizationProvider) {
    return new UpdatePasswordPresenter(userInfoRepository, localizationProvider);
  }
}
