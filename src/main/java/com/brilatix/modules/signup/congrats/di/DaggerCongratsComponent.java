/*
 * Wires a CongratsFragment's dependencies from an AppComponent and the fragment instance itself.
 * The nested Factory null-checks both arguments and builds the component, whose constructor runs
 * initialize to assemble the router chain. That chain wraps the fragment as a constant provider,
 * reads SharedPreferences through the app component, builds a CongratsRouter factory over both,
 * and adds a DoubleCheck wrapper so one router is shared per component. inject then fills the
 * fragment's BaseFragment members, creating a new CongratsPresenter around that shared router plus
 * values taken from the app component.
 */
package com.brilatix.modules.signup.congrats.di;

import android.content.SharedPreferences;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.signup.congrats.contract.CongratsContract;
import com.brilatix.modules.signup.congrats.presenter.CongratsPresenter;
import com.brilatix.modules.signup.congrats.router.CongratsRouter;
import com.brilatix.modules.signup.congrats.router.CongratsRouter_Factory;
import com.brilatix.modules.signup.congrats.view.CongratsFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerCongratsComponent implements CongratsComponent {
  private final DaggerCongratsComponent congratsComponent = this;

  private final AppComponent appComponent;

  private Provider<CongratsFragment> fragmentProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<CongratsRouter> congratsRouterProvider;

  private Provider<CongratsContract.Router> bindRouterProvider;

  private DaggerCongratsComponent(AppComponent appComponentParam,
      CongratsFragment fragmentParam) {
    this.appComponent = appComponentParam;
    // initialize has to run here, before any injection, because congratsPresenter reads
    // bindRouterProvider, which stays null until initialize sets it.
    initialize(appComponentParam, fragmentParam);
  }

  public static CongratsComponent.Factory factory() {
    return new Factory();
  }

  private CongratsPresenter congratsPresenter() {
    // Each call builds a new presenter. The router comes from the DoubleCheck provider, so two
    // injections through this component share one router. The other three values are fetched from
    // the app component on each call, and checkNotNullFromComponent throws if any of them is null.
    return new CongratsPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final CongratsFragment fragmentParam) {
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    // Wraps the app component so SharedPreferences is read on each get rather than captured once
    // here.
    this.sharedPreferencesProvider = new com_brilatix_app_di_AppComponent_sharedPreferences(appComponentParam);
    this.congratsRouterProvider = CongratsRouter_Factory.create(fragmentProvider, sharedPreferencesProvider);
    // DoubleCheck memoizes the first CongratsRouter it builds, and every later get returns that
    // same instance. The raw cast lets the CongratsRouter provider serve the Router interface
    // binding.
    this.bindRouterProvider = DoubleCheck.provider((Provider) congratsRouterProvider);
  }

  @Override
  public void inject(CongratsFragment fragment) {
    injectCongratsFragment(fragment);
  }

  private CongratsFragment injectCongratsFragment(CongratsFragment instance) {
    // The presenter is injected first, followed by the listeners and providers. Each app-component
    // value goes through the same non-null check, so a null from the app component fails injection
    // partway through.
    BaseFragment_MembersInjector.injectPresenter(instance, congratsPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements CongratsComponent.Factory {
    @Override
    public CongratsComponent create(AppComponent appComponent, CongratsFragment fragment) {
      // Null arguments fail here, before any component state is built.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerCongratsComponent(appComponent, fragment);
    }
  }

  // Adapts the app component's sharedPreferences() into a Provider so that CongratsRouter_Factory
  // can resolve it lazily, with the same non-null check used elsewhere in this component.
  private static final class com_brilatix_app_di_AppComponent_sharedPreferences implements Provider<SharedPreferences> {
    private final AppComponent appComponent;

    com_brilatix_app_di_AppComponent_sharedPreferences(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SharedPreferences get() {
      return Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences());
    }
  }
}
