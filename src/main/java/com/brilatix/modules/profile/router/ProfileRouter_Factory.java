/*
 * Builds ProfileRouter objects for the dependency graph. get() pulls a fragment from the stored
 * provider on every call and hands it to newInstance, which calls the constructor directly. create
 * is simply a static way to obtain the factory.
 */
package com.brilatix.modules.profile.router;

import com.brilatix.modules.profile.view.ProfileFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRouter_Factory implements Factory<ProfileRouter> {
  private final Provider<ProfileFragment> fragmentProvider;

  public ProfileRouter_Factory(Provider<ProfileFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ProfileRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static ProfileRouter_Factory create(Provider<ProfileFragment> fragmentProvider) {
    return new ProfileRouter_Factory(fragmentProvider);
  }

  public static ProfileRouter newInstance(ProfileFragment fragment) {
    return new ProfileRouter(fragment);
  }
}
