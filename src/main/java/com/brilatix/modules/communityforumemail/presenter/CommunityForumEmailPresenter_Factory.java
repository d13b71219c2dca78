/*
 * Dagger factory for CommunityForumEmailPresenter. It keeps providers for the forum repository and
 * the localized strings. get resolves both and passes them to newInstance, which calls the
 * presenter constructor. create and the public constructor are interchangeable ways to build the
 * factory.
 */
package com.brilatix.modules.communityforumemail.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.services.CommunityForumRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityForumEmailPresenter_Factory implements Factory<CommunityForumEmailPresenter> {
  private final Provider<CommunityForumRepository> communityForumRepositoryProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  public CommunityForumEmailPresenter_Factory(
      Provider<CommunityForumRepository> communityForumRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.communityForumRepositoryProvider = communityForumRepositoryProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public CommunityForumEmailPresenter get() {
    // Each call resolves both providers, repository first, and returns a new presenter. Whether
    // the dependencies themselves are shared depends on the providers passed in.
    return newInstance(communityForumRepositoryProvider.get(), localizationProvider.get());
  }

  public static CommunityForumEmailPresenter_Factory create(
      Provider<CommunityForumRepository> communityForumRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new CommunityForumEmailPresenter_Factory(communityForumRepositoryProvider, localizationProvider);
  }

  public static CommunityForumEmailPresenter newInstance(
      CommunityForumRepository communityForumRepository, LocalizedStringsProvider localization) {
    return new CommunityForumEmailPresenter(communityForumRepository, localization);
  }
}
