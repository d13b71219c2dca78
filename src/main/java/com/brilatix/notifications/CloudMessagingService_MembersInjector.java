/*
 * Fills the userInfoRepository and notificationManager fields of an existing CloudMessagingService
 * from two providers. injectMembers reads each provider once and hands the value to a static
 * setter. The setters are public, so a component can also assign the fields without holding this
 * injector.
 */
package com.brilatix.notifications;

import android.app.NotificationManager;

import com.brilatix.services.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloudMessagingService_MembersInjector implements MembersInjector<CloudMessagingService> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public CloudMessagingService_MembersInjector(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static MembersInjector<CloudMessagingService> create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new CloudMessagingService_MembersInjector(userInfoRepositoryProvider, notificationManagerProvider);
  }

  @Override
  public void injectMembers(CloudMessagingService instance) {
    // The repository is assigned before the notification manager; each injectMembers call queries
    // both providers again, so whether two services share a value depends on the providers.
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the field must be accessible from this
   * package, and a null from the provider is stored as is.
   */
  public static void injectUserInfoRepository(CloudMessagingService instance,
      UserInfoRepository userInfoRepository) {
    instance.userInfoRepository = userInfoRepository;
  }

  public static void injectNotificationManager(CloudMessagingService instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
