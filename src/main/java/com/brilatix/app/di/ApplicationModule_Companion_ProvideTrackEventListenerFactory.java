/*
 * Builds the TrackEventListener from a TrackRepository and shared preferences. get() resolves the
 * repository provider first and then the preferences provider, and passes both instances to the
 * module's companion method through the static helper. The component keeps the factory made by
 * create() and decides through scoping whether one listener is shared.
 */
package com.brilatix.app.di;

import android.content.SharedPreferences;
import com.brilatix.core.di.TrackEventListener;
import com.brilatix.services.TrackRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ApplicationModule.provideTrackEventListener.
 * Nothing is cached here; the component wraps it when the binding is scoped, and a null
 * result from the module fails fast.
 */
public final class ApplicationModule_Companion_ProvideTrackEventListenerFactory implements Factory<TrackEventListener> {
  /**
   * Both dependencies are held as providers, so creating the factory obtains neither the
   * repository nor preferences.
   */
  private final Provider<TrackRepository> trackRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_Companion_ProvideTrackEventListenerFactory(Provider<TrackRepository> trackRepositoryProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TrackEventListener get() {
    // Arguments follow the module method's parameter order; a new listener is built on every call.
    return provideTrackEventListener(trackRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static ApplicationModule_Companion_ProvideTrackEventListenerFactory create(Provider<TrackRepository> trackRepositoryProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_Companion_ProvideTrackEventListenerFactory(trackRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Static, so the same checked construction can run directly with a repository and preferences
   * already in hand.
   */
  public static TrackEventListener provideTrackEventListener(TrackRepository trackRepository, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideTrackEventListener(trackRepository, sharedPreferences));
  }
}
