/*
 * Wires the notifications screen for one fragment. The nested factory rejects null arguments, and
 * the constructor stores the app component and then builds the router provider chain in
 * initialize. inject fills the fragment's base-class members: a fresh presenter built from the
 * cached router and the app-level repository, then listeners, color and font providers and shared
 * preferences taken from the app component. initialize must run before inject, because the
 * presenter reads bindRouterProvider.
 */
package com.brilatix.modules.notifications.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.notifications.contract.NotificationsContract;
import com.brilatix.modules.notifications.presenter.NotificationsPresenter;
import com.brilatix.modules.notifications.router.NotificationsRouter;
import com.brilatix.modules.notifications.router.NotificationsRouter_Factory;
import com.brilatix.modules.notifications.view.NotificationsFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNotificationsComponent implements NotificationsComponent {
  private final AppComponent appComponent;

  private final DaggerNotificationsComponent notificationsComponent = this;

  private Provider<NotificationsFragment> fragmentProvider;

  private Provider<NotificationsRouter> notificationsRouterProvider;

  private Provider<NotificationsContract.Router> bindRouterProvider;

  private DaggerNotificationsComponent(AppComponent appComponentParam,
      NotificationsFragment fragmentParam) {
    this.appComponent = appComponentParam;

    initialize(appComponentParam, fragmentParam);
  }

  public static NotificationsComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Unscoped, so each call builds a new presenter, but the router comes from the cached
   * bindRouterProvider and is shared by every injection. A null repository from the app component
   * fails here with a NullPointerException.
   */
  private NotificationsPresenter notificationsPresenter() {
    return new NotificationsPresenter(
        bindRouterProvider.get(), 
        Preconditions.checkNotNullFromComponent(appComponent.notificationsRepository()));
  }

  private void initialize(final AppComponent appComponentParam,
      final NotificationsFragment fragmentParam) {
    // InstanceFactory hands back this same fragment every time, so every router built below wraps
    // the fragment this component was created for.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.notificationsRouterProvider =
        NotificationsRouter_Factory.create(fragmentProvider);
    // DoubleCheck keeps the first router it builds and returns it on every later get, making the
    // router a single instance per component.
    this.bindRouterProvider = DoubleCheck.provider((Provider) notificationsRouterProvider);
  }

  @Override
  public void inject(NotificationsFragment fragment) {
    injectNotificationsFragment(fragment);
  }

  private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
    // The presenter is injected first; each later line pulls one dependency from the app component
    // and throws at once if that dependency is null.
    BaseFragment_MembersInjector.injectPresenter(instance, notificationsPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements NotificationsComponent.Factory {
    @Override
    public NotificationsComponent create(AppComponent component, NotificationsFragment fragment) {
      // Both null checks run before construction, so no component can exist without an app
      // component and a fragment.
      Preconditions.checkNotNull(component);
      Preconditions.checkNotNull(fragment);
      return new DaggerNotificationsComponent(component, fragment);
    }
  }
}
