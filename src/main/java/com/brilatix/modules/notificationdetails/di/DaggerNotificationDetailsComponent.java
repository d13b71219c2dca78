/*
 * Wires the dependencies of one NotificationDetailsFragment. The nested Factory rejects null
 * arguments and builds the component; construction stores the AppComponent and chains a fragment
 * provider into a memoized router provider. Each inject call creates a
 * NotificationDetailsPresenter from that router and the AppComponent's notifications repository,
 * then passes it, with listeners, shared preferences and font and color providers taken from
 * AppComponent, to BaseFragment_MembersInjector for the fragment.
 */
package com.brilatix.modules.notificationdetails.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.notificationdetails.contract.NotificationDetailsContract;
import com.brilatix.modules.notificationdetails.presenter.NotificationDetailsPresenter;
import com.brilatix.modules.notificationdetails.router.NotificationDetailsRouter;
import com.brilatix.modules.notificationdetails.router.NotificationDetailsRouter_Factory;
import com.brilatix.modules.notificationdetails.view.NotificationDetailsFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNotificationDetailsComponent implements NotificationDetailsComponent {
  /**
   * Wraps the creation-time fragment so the router factory can consume it as a provider.
   */
  private Provider<NotificationDetailsFragment> fragmentProvider;

  private Provider<NotificationDetailsRouter> notificationDetailsRouterProvider;

  /**
   * DoubleCheck-wrapped, so the router is created once on first use and reused by every presenter
   * from this component.
   */
  private Provider<NotificationDetailsContract.Router> bindRouterProvider;

  private final DaggerNotificationDetailsComponent notificationDetailsComponent = this;

  /**
   * Supplies the notifications repository and the fragment's base members; accessor results are
   * null-checked when read.
   */
  private final AppComponent appComponent;

  private DaggerNotificationDetailsComponent(AppComponent appComponentParam,
      NotificationDetailsFragment fragmentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragmentParam);
  }

  public static NotificationDetailsComponent.Factory factory() {
    return new DaggerNotificationDetailsComponent.Factory();
  }

  /**
   * A new presenter per call; if notificationsRepository() returns null, checkNotNullFromComponent
   * throws NullPointerException and no presenter is created.
   */
  private NotificationDetailsPresenter notificationDetailsPresenter() {
    return new NotificationDetailsPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.notificationsRepository()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final NotificationDetailsFragment fragmentParam) {
    // Assigned first because NotificationDetailsRouter_Factory.create captures this provider;
    // building the router factory earlier would capture null.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.notificationDetailsRouterProvider = NotificationDetailsRouter_Factory.create(fragmentProvider);
    // The raw cast adapts the concrete router provider to the contract's Router type; DoubleCheck
    // caches the first router it produces.
    this.bindRouterProvider = DoubleCheck.provider((Provider) notificationDetailsRouterProvider);
  }

  @Override
  public void inject(NotificationDetailsFragment fragment) {
    injectNotificationDetailsFragment(fragment);
  }

  private NotificationDetailsFragment injectNotificationDetailsFragment(
      NotificationDetailsFragment instance) {
    // The presenter is built first, which also triggers router creation on the first inject.
    BaseFragment_MembersInjector.injectPresenter(instance, notificationDetailsPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements NotificationDetailsComponent.Factory {
    @Override
    public NotificationDetailsComponent create(AppComponent appComponent,
        NotificationDetailsFragment fragment) {
      // Either null argument throws NullPointerException before the component is constructed.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerNotificationDetailsComponent(appComponent, fragment);
    }
  }
}
