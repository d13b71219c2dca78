/*
 * Supplies CommunityForumPostRouter objects for Dagger by reading a CommunityForumPostFragment
 * from its single provider and passing it to the router constructor.
 */
package com.brilatix.modules.communityforumpost.details.router;

import com.brilatix.modules.communityforumpost.details.view.CommunityForumPostFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityForumPostRouter_Factory implements Factory<CommunityForumPostRouter> {
  private final Provider<CommunityForumPostFragment> fragmentProvider;

  public CommunityForumPostRouter_Factory(Provider<CommunityForumPostFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Each call builds a new router around whatever fragment the provider returns at that moment.
   */
  @Override
  public CommunityForumPostRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static CommunityForumPostRouter_Factory create(
      Provider<CommunityForumPostFragment> fragmentProvider) {
    return new CommunityForumPostRouter_Factory(fragmentProvider);
  }

  /**
   * Static path used when the fragment is already at hand.
   */
  public static CommunityForumPostRouter newInstance(CommunityForumPostFragment fragment) {
    return new CommunityForumPostRouter(fragment);
  }
}
