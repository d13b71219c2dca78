/*
 * Builds SettingsRouter objects for Dagger from two providers, one for the fragment and one for
 * the listener. Each get() call pulls a value from both providers and passes them to the
 * constructor through newInstance. The static newInstance also lets callers build a router
 * directly from values they already hold.
 */
package com.brilatix.modules.settings.router;

import com.brilatix.core.di.SalesforceListener;
import com.brilatix.modules.settings.view.SettingsFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRouter_Factory implements Factory<SettingsRouter> {
  private final Provider<SettingsFragment> fragmentProvider;

  private final Provider<SalesforceListener> salesforceListenerProvider;

  public SettingsRouter_Factory(Provider<SettingsFragment> fragmentProvider,
      Provider<SalesforceListener> salesforceListenerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.salesforceListenerProvider = salesforceListenerProvider;
  }

  @Override
  public SettingsRouter get() {
    // Nothing is cached here: every call asks both providers again and returns a new router, so
    // any sharing of the fragment or listener comes only from the providers passed to create.
    return newInstance(fragmentProvider.get(), salesforceListenerProvider.get());
  }

  public static SettingsRouter_Factory create(Provider<SettingsFragment> fragmentProvider,
      Provider<SalesforceListener> salesforceListenerProvider) {
    return new SettingsRouter_Factory(fragmentProvider, salesforceListenerProvider);
  }

  public static SettingsRouter newInstance(SettingsFragment fragment,
      SalesforceListener salesforceListener) {
    return new SettingsRouter(fragment, salesforceListener);
  }
}
