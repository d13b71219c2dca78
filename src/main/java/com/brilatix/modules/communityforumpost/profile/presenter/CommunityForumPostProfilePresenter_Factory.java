/*
 * Creates CommunityForumPostProfilePresenter objects for Dagger from a router provider and a
 * localized strings provider, passing both to the presenter constructor through newInstance.
 */
package com.brilatix.modules.communityforumpost.profile.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.communityforumpost.profile.contract.CommunityForumPostProfileContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityForumPostProfilePresenter_Factory implements Factory<CommunityForumPostProfilePresenter> {
  private final Provider<CommunityForumPostProfileContract.Router> routerProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  public CommunityForumPostProfilePresenter_Factory(
      Provider<CommunityForumPostProfileContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
  }

  /**
   * Reads both providers on every call and returns a new presenter each time.
   */
  @Override
  public CommunityForumPostProfilePresenter get() {
    return newInstance(routerProvider.get(), localizationProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public static CommunityForumPostProfilePresenter_Factory create(
      Provider<CommunityForumPostProfileContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new CommunityForumPostProfilePresenter_Factory(routerProvider, localizationProvider);
  }

  /**
   * Direct construction path for callers already holding the values; the router comes first, as
   * the presenter constructor expects.
   */
  public static CommunityForumPostProfilePresenter newInstance(
      CommunityForumPostProfileContract.Router router,
      LocalizedStringsProvider localizationProvider) {
    return new CommunityForumPostProfilePresenter(router, localizationProvider);
  }
}
