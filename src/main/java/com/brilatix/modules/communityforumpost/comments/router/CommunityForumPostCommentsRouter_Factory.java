/*
 * Builds CommunityForumPostCommentsRouter objects for Dagger, each one wrapping the fragment taken
 * from a fragment provider. Each call to get() pulls the fragment from that provider at that
 * moment and hands it to newInstance, so every call makes a new router.
 */
package com.brilatix.modules.communityforumpost.comments.router;

import com.brilatix.modules.communityforumpost.comments.view.CommunityForumPostCommentsFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityForumPostCommentsRouter_Factory implements Factory<CommunityForumPostCommentsRouter> {
  private final Provider<CommunityForumPostCommentsFragment> fragmentProvider;

  public CommunityForumPostCommentsRouter_Factory(
      Provider<CommunityForumPostCommentsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CommunityForumPostCommentsRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static CommunityForumPostCommentsRouter_Factory create(
      Provider<CommunityForumPostCommentsFragment> fragmentProvider) {
    return new CommunityForumPostCommentsRouter_Factory(fragmentProvider);
  }

  /**
   * Direct construction path for a caller that already holds the fragment and needs no provider.
   */
  public static CommunityForumPostCommentsRouter newInstance(
      CommunityForumPostCommentsFragment fragment) {
    return new CommunityForumPostCommentsRouter(fragment);
  }
}
