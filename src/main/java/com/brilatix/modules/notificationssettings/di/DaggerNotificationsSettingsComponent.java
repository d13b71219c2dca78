/*
 * Wires the notifications settings screen for one fragment. The nested factory rejects null
 * arguments, and the constructor stores the app component before initialize builds the router
 * provider chain. inject then sets the fragment's base-class members: a new presenter made from
 * the cached router and the app's localized strings provider, then listeners, color and font
 * providers and shared preferences from the app component. initialize must finish before inject,
 * because building the presenter reads bindRouterProvider.
 */
package com.brilatix.modules.notificationssettings.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.notificationssettings.contract.NotificationsSettingsContract;
import com.brilatix.modules.notificationssettings.presenter.NotificationsSettingsPresenter;
import com.brilatix.modules.notificationssettings.router.NotificationsSettingsRouter;
import com.brilatix.modules.notificationssettings.router.NotificationsSettingsRouter_Factory;
import com.brilatix.modules.notificationssettings.view.NotificationsSettingsFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNotificationsSettingsComponent implements NotificationsSettingsComponent {
  private final AppComponent appComponent;

  private final DaggerNotificationsSettingsComponent notificationsSettingsComponent = this;

  private Provider<NotificationsSettingsFragment> fragmentProvider;

  private Provider<NotificationsSettingsRouter> notificationsSettingsRouterProvider;

  private Provider<NotificationsSettingsContract.Router> bindRouterProvider;

  private DaggerNotificationsSettingsComponent(AppComponent appComponentParam,
      NotificationsSettingsFragment fragmentParam) {
    this.appComponent = appComponentParam;

    initialize(appComponentParam, fragmentParam);
  }

  public static NotificationsSettingsComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Each call creates a new presenter, but all of them share the one router held by
   * bindRouterProvider. If the app component returns a null localized strings provider, this
   * throws a NullPointerException before the presenter is built.
   */
  private NotificationsSettingsPresenter notificationsSettingsPresenter() {
    return new NotificationsSettingsPresenter(
        bindRouterProvider.get(), 
        Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()));
  }

  private void initialize(final AppComponent appComponentParam,
      final NotificationsSettingsFragment fragmentParam) {
    // The instance provider always yields the fragment passed to the factory, so every router this
    // component builds is bound to that fragment.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.notificationsSettingsRouterProvider =
        NotificationsSettingsRouter_Factory.create(fragmentProvider);
    // DoubleCheck builds the router lazily on the first get and then returns that same object, so
    // repeated inject calls on this component share one router.
    this.bindRouterProvider =
        DoubleCheck.provider((Provider) notificationsSettingsRouterProvider);
  }

  @Override
  public void inject(NotificationsSettingsFragment fragment) {
    injectNotificationsSettingsFragment(fragment);
  }

  private NotificationsSettingsFragment injectNotificationsSettingsFragment(NotificationsSettingsFragment instance) {
    // The presenter is set first; each following dependency comes from the app component and is
    // checked for null, so a missing binding stops injection partway, leaving the earlier members
    // set and the later ones unset.
    BaseFragment_MembersInjector.injectPresenter(instance, notificationsSettingsPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements NotificationsSettingsComponent.Factory {
    @Override
    public NotificationsSettingsComponent create(AppComponent component,
        NotificationsSettingsFragment fragment) {
      // These checks throw before the constructor runs, so a component never exists without both
      // an app component and a fragment.
      Preconditions.checkNotNull(component);
      Preconditions.checkNotNull(fragment);
      return new DaggerNotificationsSettingsComponent(component, fragment);
    }
  }
}
