/*
 * Supplies EventRsvpPresenter instances through Dagger's Factory interface. The four Providers are
 * only stored at construction. get() resolves one value from each, in constructor order, and
 * passes them to newInstance, the single place the presenter constructor is called. create is a
 * static alternative to the public constructor that takes the same four Providers.
 */
package com.brilatix.modules.eventrsvp.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.EventsRepository;
import com.brilatix.services.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class EventRsvpPresenter_Factory implements Factory<EventRsvpPresenter> {
  /**
   * Providers are held unresolved, so each get() asks them again and may receive new or shared
   * instances depending on how each Provider is scoped.
   */
  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  public EventRsvpPresenter_Factory(Provider<EventsRepository> eventsRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public EventRsvpPresenter get() {
    // Arguments are resolved left to right: events, buildings, user info, then localized strings;
    // an exception from one Provider stops the later ones from being called.
    return newInstance(eventsRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), userInfoRepositoryProvider.get(), localizationProvider.get());
  }

  public static EventRsvpPresenter_Factory create(
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new EventRsvpPresenter_Factory(eventsRepositoryProvider, buildingsPublicRepositoryProvider, userInfoRepositoryProvider, localizationProvider);
  }

  public static EventRsvpPresenter newInstance(EventsRepository eventsRepository,
      BuildingsPublicRepository buildingsPublicRepository, UserInfoRepository userInfoRepository,
      LocalizedStringsProvider localizationProvider) {
    // No null checks happen here, so any null the Providers return is passed straight into the
    // presenter constructor.
    return new EventRsvpPresenter(eventsRepository, buildingsPublicRepository, userInfoRepository, localizationProvider);
  }
}
