/*
 * Creates LanguagesRouter objects, each one constructed around the fragment returned by the
 * supplied provider.
 */
package com.brilatix.modules.languagepicker.router;

import com.brilatix.modules.languagepicker.view.LanguagesFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguagesRouter_Factory implements Factory<LanguagesRouter> {
  private final Provider<LanguagesFragment> fragmentProvider;

  public LanguagesRouter_Factory(Provider<LanguagesFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LanguagesRouter get() {
    // Every get() builds a new router, which is why the languages component wraps this factory in
    // DoubleCheck to share a single router.
    return newInstance(fragmentProvider.get());
  }

  public static LanguagesRouter_Factory create(Provider<LanguagesFragment> fragmentProvider) {
    return new LanguagesRouter_Factory(fragmentProvider);
  }

  public static LanguagesRouter newInstance(LanguagesFragment fragment) {
    return new LanguagesRouter(fragment);
  }
}
