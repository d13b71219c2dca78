/*
 * Dagger factory producing a NotificationsRouter for the fragment its provider returns.
 * DaggerNotificationsComponent wraps this factory in DoubleCheck, so the router is built once per
 * component.
 */
package com.brilatix.modules.notifications.router;

import com.brilatix.modules.notifications.view.NotificationsFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsRouter_Factory implements Factory<NotificationsRouter> {
  private final Provider<NotificationsFragment> fragmentProvider;

  public NotificationsRouter_Factory(Provider<NotificationsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NotificationsRouter get() {
    // Without that wrapping, every get here would create a separate router.
    return newInstance(fragmentProvider.get());
  }

  public static NotificationsRouter_Factory create(Provider<NotificationsFragment> fragmentProvider) {
    return new NotificationsRouter_Factory(fragmentProvider);
  }

  public static NotificationsRouter newInstance(NotificationsFragment fragment) {
    return new NotificationsRouter(fragment);
  }
}
