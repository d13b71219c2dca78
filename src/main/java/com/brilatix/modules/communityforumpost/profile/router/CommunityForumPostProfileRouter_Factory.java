/*
 * Supplies CommunityForumPostProfileRouter objects for Dagger, building each from the fragment its
 * single provider returns. DaggerCommunityForumPostProfileComponent feeds it an InstanceFactory
 * around one fragment and caches the result.
 */
package com.brilatix.modules.communityforumpost.profile.router;

import com.brilatix.modules.communityforumpost.profile.view.CommunityForumPostProfileFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityForumPostProfileRouter_Factory implements Factory<CommunityForumPostProfileRouter> {
  private final Provider<CommunityForumPostProfileFragment> fragmentProvider;

  public CommunityForumPostProfileRouter_Factory(
      Provider<CommunityForumPostProfileFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * No caching here: each call constructs a new router.
   */
  @Override
  public CommunityForumPostProfileRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static CommunityForumPostProfileRouter_Factory create(
      Provider<CommunityForumPostProfileFragment> fragmentProvider) {
    return new CommunityForumPostProfileRouter_Factory(fragmentProvider);
  }

  /**
   * Builds the router straight from a fragment, bypassing providers.
   */
  public static CommunityForumPostProfileRouter newInstance(
      CommunityForumPostProfileFragment fragment) {
    return new CommunityForumPostProfileRouter(fragment);
  }
}
