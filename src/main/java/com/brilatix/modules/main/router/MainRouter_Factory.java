/*
 * Dagger factory that creates a new MainRouter around the MainFragment from its provider on every
 * get() call; newInstance does the same for a caller that already holds the fragment.
 */
package com.brilatix.modules.main.router;

import com.brilatix.modules.main.view.MainFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainRouter_Factory implements Factory<MainRouter> {
  private final Provider<MainFragment> fragmentProvider;

  public MainRouter_Factory(Provider<MainFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MainRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static MainRouter_Factory create(Provider<MainFragment> fragmentProvider) {
    return new MainRouter_Factory(fragmentProvider);
  }

  public static MainRouter newInstance(MainFragment fragment) {
    return new MainRouter(fragment);
  }
}
