/*
 * Dagger factory that makes a NotificationDetailsRouter around the fragment its provider returns;
 * get defers to newInstance, and create wraps a fragment provider in a factory.
 */
package com.brilatix.modules.notificationdetails.router;

import com.brilatix.modules.notificationdetails.view.NotificationDetailsFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationDetailsRouter_Factory implements Factory<NotificationDetailsRouter> {
  private final Provider<NotificationDetailsFragment> fragmentProvider;

  public NotificationDetailsRouter_Factory(Provider<NotificationDetailsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NotificationDetailsRouter get() {
    // Nothing is cached here: each get reads the fragment provider and returns a new router unless
    // the caller caches the result.
    return newInstance(fragmentProvider.get());
  }

  public static NotificationDetailsRouter_Factory create(
      Provider<NotificationDetailsFragment> fragmentProvider) {
    return new NotificationDetailsRouter_Factory(fragmentProvider);
  }

  public static NotificationDetailsRouter newInstance(NotificationDetailsFragment fragment) {
    return new NotificationDetailsRouter(fragment);
  }
}
