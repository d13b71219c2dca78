/*
 * Wires a LanguagesFragment: the factory checks its two arguments and builds a component that
 * holds the AppComponent and the fragment. initialize builds a provider chain that leads from the
 * fragment to one shared router. inject then sets the fragment's presenter plus seven services
 * fetched from the AppComponent. The router is reused across injections by the same component, but
 * a new presenter is built on each one.
 */
package com.brilatix.modules.languagepicker.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.languagepicker.contract.LanguagesContract;
import com.brilatix.modules.languagepicker.presenter.LanguagesPresenter;
import com.brilatix.modules.languagepicker.router.LanguagesRouter;
import com.brilatix.modules.languagepicker.router.LanguagesRouter_Factory;
import com.brilatix.modules.languagepicker.view.LanguagesFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLanguagesComponent implements LanguagesComponent {
  private final DaggerLanguagesComponent languagesComponent = this;

  /**
   * Set by initialize from the constructor, so all three providers are non-null before any inject
   * call.
   */
  private Provider<LanguagesFragment> fragmentProvider;

  private Provider<LanguagesRouter> languagesRouterProvider;

  private Provider<LanguagesContract.Router> bindRouterProvider;

  private final AppComponent appComponent;

  private DaggerLanguagesComponent(AppComponent appComponentParam, LanguagesFragment fragmentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragmentParam);
  }

  public static LanguagesComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final LanguagesFragment fragmentParam) {
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.languagesRouterProvider = LanguagesRouter_Factory.create(fragmentProvider);
    // DoubleCheck memoizes: the first get() builds a LanguagesRouter around the fragment, and
    // every later call returns that same router. The raw cast stores the Provider<LanguagesRouter>
    // under the contract's Router type.
    this.bindRouterProvider = DoubleCheck.provider((Provider) languagesRouterProvider);
  }

  @Override
  public void inject(LanguagesFragment fragment) {
    injectLanguagesFragment(fragment);
  }

  private LanguagesFragment injectLanguagesFragment(LanguagesFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, languagesPresenter());
    // checkNotNullFromComponent throws NullPointerException if the AppComponent returns null for a
    // service, so a missing binding fails during injection rather than later on.
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private LanguagesPresenter languagesPresenter() {
    // Example: two inject calls on one component build two presenters that share one router,
    // because bindRouterProvider caches the router while this method constructs a new presenter
    // each time.
    return new LanguagesPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.localizationRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()));
  }

  private static final class Factory implements LanguagesComponent.Factory {
    @Override
    public LanguagesComponent create(AppComponent appComponent, LanguagesFragment fragment) {
      // A null argument fails here with NullPointerException, before any provider is built.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerLanguagesComponent(appComponent, fragment);
    }
  }
}
