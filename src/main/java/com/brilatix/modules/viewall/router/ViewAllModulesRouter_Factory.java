/*
 * Supplies ViewAllModulesRouter objects wrapping a ViewAllModuleFragment. The create method stores
 * a fragment Provider, and get reads it and delegates to newInstance.
 */
package com.brilatix.modules.viewall.router;

import com.brilatix.modules.viewall.view.ViewAllModuleFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewAllModulesRouter_Factory implements Factory<ViewAllModulesRouter> {
  private final Provider<ViewAllModuleFragment> fragmentProvider;

  public ViewAllModulesRouter_Factory(Provider<ViewAllModuleFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ViewAllModulesRouter get() {
    // Each call reads the provider again and builds a new router, so routers are not shared
    // between get calls.
    return newInstance(fragmentProvider.get());
  }

  public static ViewAllModulesRouter_Factory create(
      Provider<ViewAllModuleFragment> fragmentProvider) {
    return new ViewAllModulesRouter_Factory(fragmentProvider);
  }

  public static ViewAllModulesRouter newInstance(ViewAllModuleFragment fragment) {
    return new ViewAllModulesRouter(fragment);
  }
}
