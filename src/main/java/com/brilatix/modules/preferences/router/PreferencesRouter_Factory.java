/*
 * Makes PreferencesRouter objects: get() fetches the PreferencesFragment from the stored provider
 * and passes it to newInstance, which calls the router constructor.
 */
package com.brilatix.modules.preferences.router;

import com.brilatix.modules.preferences.view.PreferencesFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PreferencesRouter_Factory implements Factory<PreferencesRouter> {
  private final Provider<PreferencesFragment> fragmentProvider;

  public PreferencesRouter_Factory(Provider<PreferencesFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PreferencesRouter get() {
    // Each call builds a new router; no instance is kept between calls.
    return newInstance(fragmentProvider.get());
  }

  public static PreferencesRouter_Factory create(Provider<PreferencesFragment> fragmentProvider) {
    return new PreferencesRouter_Factory(fragmentProvider);
  }

  // Lets a caller that already holds the fragment build a router without going through a provider.
  public static PreferencesRouter newInstance(PreferencesFragment fragment) {
    return new PreferencesRouter(fragment);
  }
}
