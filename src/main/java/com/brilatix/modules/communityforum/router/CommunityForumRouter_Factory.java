/*
 * Builds a CommunityForumRouter for Dagger: get asks the stored fragment provider for a fragment
 * and hands it to newInstance, which calls the router constructor.
 */
package com.brilatix.modules.communityforum.router;

import com.brilatix.modules.communityforum.view.CommunityForumFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityForumRouter_Factory implements Factory<CommunityForumRouter> {
  private final Provider<CommunityForumFragment> fragmentProvider;

  public CommunityForumRouter_Factory(Provider<CommunityForumFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CommunityForumRouter get() {
    // Nothing is cached: every call asks the provider again and returns a new router.
    return newInstance(fragmentProvider.get());
  }

  public static CommunityForumRouter_Factory create(
      Provider<CommunityForumFragment> fragmentProvider) {
    return new CommunityForumRouter_Factory(fragmentProvider);
  }

  public static CommunityForumRouter newInstance(CommunityForumFragment fragment) {
    return new CommunityForumRouter(fragment);
  }
}
