/*
 * Builds NotificationsSettingsPresenter objects for Dagger from a router and a localized-strings
 * provider, each held in its own Provider field, and passes them to the presenter constructor. The
 * constructor and create only store the two providers. Nothing is resolved until get runs, so each
 * get call asks both providers again.
 */
package com.brilatix.modules.notificationssettings.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.notificationssettings.contract.NotificationsSettingsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsSettingsPresenter_Factory implements Factory<NotificationsSettingsPresenter> {
  private final Provider<NotificationsSettingsContract.Router> routerProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  public NotificationsSettingsPresenter_Factory(
      Provider<NotificationsSettingsContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public NotificationsSettingsPresenter get() {
    // The router is fetched before the strings provider, which matches the constructor's parameter
    // order.
    return newInstance(routerProvider.get(), localizationProvider.get());
  }

  public static NotificationsSettingsPresenter_Factory create(
      Provider<NotificationsSettingsContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new NotificationsSettingsPresenter_Factory(routerProvider, localizationProvider);
  }

  /**
   * This static path skips the providers and serves callers that already hold both dependencies.
   */
  public static NotificationsSettingsPresenter newInstance(
      NotificationsSettingsContract.Router router,
      LocalizedStringsProvider localizationProvider) {
    return new NotificationsSettingsPresenter(router, localizationProvider);
  }
}
