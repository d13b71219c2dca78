/*
 * Supplies MaintenanceRouter instances: get() takes a fragment from the stored provider and hands
 * it to newInstance, which calls the router constructor.
 */
package com.brilatix.modules.maintenance.router;

import com.brilatix.modules.maintenance.view.MaintenanceFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintenanceRouter_Factory implements Factory<MaintenanceRouter> {
  private final Provider<MaintenanceFragment> fragmentProvider;

  public MaintenanceRouter_Factory(Provider<MaintenanceFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MaintenanceRouter get() {
    // The provider is queried on every call, so a new router is built each time unless the
    // provider itself caches.
    return newInstance(fragmentProvider.get());
  }

  public static MaintenanceRouter_Factory create(
      Provider<MaintenanceFragment> fragmentProvider) {
    return new MaintenanceRouter_Factory(fragmentProvider);
  }

  public static MaintenanceRouter newInstance(MaintenanceFragment fragment) {
    return new MaintenanceRouter(fragment);
  }
}
