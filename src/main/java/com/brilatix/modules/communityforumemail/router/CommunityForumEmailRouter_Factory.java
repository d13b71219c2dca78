/*
 * Builds a CommunityForumEmailRouter for Dagger: get takes a fragment from the stored provider and
 * passes it to newInstance, which calls the router constructor. create wraps the public
 * constructor.
 */
package com.brilatix.modules.communityforumemail.router;

import com.brilatix.modules.communityforumemail.view.CommunityForumEmailFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityForumEmailRouter_Factory implements Factory<CommunityForumEmailRouter> {
  private final Provider<CommunityForumEmailFragment> fragmentProvider;

  public CommunityForumEmailRouter_Factory(Provider<CommunityForumEmailFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CommunityForumEmailRouter get() {
    // Queries the provider and builds a new router on every call; no instance is kept.
    return newInstance(fragmentProvider.get());
  }

  public static CommunityForumEmailRouter_Factory create(
      Provider<CommunityForumEmailFragment> fragmentProvider) {
    return new CommunityForumEmailRouter_Factory(fragmentProvider);
  }

  public static CommunityForumEmailRouter newInstance(CommunityForumEmailFragment fragment) {
    return new CommunityForumEmailRouter(fragment);
  }
}
