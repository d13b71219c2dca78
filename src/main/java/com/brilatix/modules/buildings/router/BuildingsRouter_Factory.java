/*
 * Builds BuildingsRouter objects for a fragment. get reads the fragment provider once per call and
 * passes the result to newInstance, which returns a new router every time. Callers that need a
 * single router, such as the buildings component, wrap this factory in a caching provider.
 */
package com.brilatix.modules.buildings.router;

import com.brilatix.modules.buildings.view.BuildingsFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuildingsRouter_Factory implements Factory<BuildingsRouter> {
  private final Provider<BuildingsFragment> fragmentProvider;

  public BuildingsRouter_Factory(Provider<BuildingsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BuildingsRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static BuildingsRouter_Factory create(Provider<BuildingsFragment> fragmentProvider) {
    return new BuildingsRouter_Factory(fragmentProvider);
  }

  public static BuildingsRouter newInstance(BuildingsFragment fragment) {
    return new BuildingsRouter(fragment);
  }
}
