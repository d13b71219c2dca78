/*
 * Produces NotificationsSettingsRouter instances for Dagger from a stored fragment Provider. The
 * fragment is looked up only when get runs, once per call, and is handed to the router
 * constructor.
 */
package com.brilatix.modules.notificationssettings.router;

import com.brilatix.modules.notificationssettings.view.NotificationsSettingsFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsSettingsRouter_Factory implements Factory<NotificationsSettingsRouter> {
  private final Provider<NotificationsSettingsFragment> fragmentProvider;

  public NotificationsSettingsRouter_Factory(
      Provider<NotificationsSettingsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NotificationsSettingsRouter get() {
    // Delegating to newInstance makes the provider path and the direct static path build the
    // router the same way.
    return newInstance(fragmentProvider.get());
  }

  public static NotificationsSettingsRouter_Factory create(
      Provider<NotificationsSettingsFragment> fragmentProvider) {
    return new NotificationsSettingsRouter_Factory(fragmentProvider);
  }

  public static NotificationsSettingsRouter newInstance(NotificationsSettingsFragment fragment) {
    return new NotificationsSettingsRouter(fragment);
  }
}
