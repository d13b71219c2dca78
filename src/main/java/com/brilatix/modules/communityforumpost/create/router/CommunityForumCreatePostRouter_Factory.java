/*
 * Supplies CommunityForumCreatePostRouter objects for Dagger. get() reads the current fragment
 * from its provider on every call and passes it to newInstance, so no router is reused here; any
 * sharing must come from a wrapper such as the component's memoizing provider.
 */
package com.brilatix.modules.communityforumpost.create.router;

import com.brilatix.modules.communityforumpost.create.view.CommunityForumCreatePostFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityForumCreatePostRouter_Factory implements Factory<CommunityForumCreatePostRouter> {
  private final Provider<CommunityForumCreatePostFragment> fragmentProvider;

  public CommunityForumCreatePostRouter_Factory(
      Provider<CommunityForumCreatePostFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CommunityForumCreatePostRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static CommunityForumCreatePostRouter_Factory create(
      Provider<CommunityForumCreatePostFragment> fragmentProvider) {
    return new CommunityForumCreatePostRouter_Factory(fragmentProvider);
  }

  /**
   * Lets a caller that already has the fragment build the router without going through a provider.
   */
  public static CommunityForumCreatePostRouter newInstance(
      CommunityForumCreatePostFragment fragment) {
    return new CommunityForumCreatePostRouter(fragment);
  }
}
