/*
 * Creates a FiltersRouter around the fragment supplied by its provider and returns a new router on
 * every get. DaggerFiltersComponent wraps this factory in DoubleCheck to keep one router per
 * component.
 */
package com.brilatix.modules.filters.router;

import com.brilatix.modules.filters.view.FiltersFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersRouter_Factory implements Factory<FiltersRouter> {
  private final Provider<FiltersFragment> fragmentProvider;

  public FiltersRouter_Factory(Provider<FiltersFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FiltersRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static FiltersRouter_Factory create(Provider<FiltersFragment> fragmentProvider) {
    return new FiltersRouter_Factory(fragmentProvider);
  }

  public static FiltersRouter newInstance(FiltersFragment fragment) {
    return new FiltersRouter(fragment);
  }
}
