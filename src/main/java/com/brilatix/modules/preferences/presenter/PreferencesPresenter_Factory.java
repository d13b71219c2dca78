/*
 * Creates PreferencesPresenter objects from two providers, one for the community-forum repository
 * and one for localized strings. get() asks each provider for a value at call time and passes both
 * to newInstance, which only calls the constructor; create is the static way to build the factory
 * itself.
 */
package com.brilatix.modules.preferences.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.services.CommunityForumRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PreferencesPresenter_Factory implements Factory<PreferencesPresenter> {
  private final Provider<CommunityForumRepository> communityForumRepositoryProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  public PreferencesPresenter_Factory(
      Provider<CommunityForumRepository> communityForumRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.communityForumRepositoryProvider = communityForumRepositoryProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public PreferencesPresenter get() {
    // Providers are read in constructor-argument order, forum repository first, and read again on
    // every get(), so each presenter takes whatever the providers hand out at that moment.
    return newInstance(communityForumRepositoryProvider.get(), localizationProvider.get());
  }

  public static PreferencesPresenter_Factory create(
      Provider<CommunityForumRepository> communityForumRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new PreferencesPresenter_Factory(communityForumRepositoryProvider, localizationProvider);
  }

  public static PreferencesPresenter newInstance(
      CommunityForumRepository communityForumRepository,
      LocalizedStringsProvider localizationProvider) {
    return new PreferencesPresenter(communityForumRepository, localizationProvider);
  }
}
