/*
 * Builds the object graph for one create-password fragment. The nested factory rejects null
 * arguments and calls the constructor, which sets up the router providers. inject then gives the
 * fragment a new presenter and seven base-fragment services taken from the app component. The
 * router is built lazily and cached, so all presenters from one component share a router tied to
 * the fragment passed at creation.
 */
package com.brilatix.modules.signup.password.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.signup.password.contract.CreatePasswordContract;
import com.brilatix.modules.signup.password.presenter.CreatePasswordPresenter;
import com.brilatix.modules.signup.password.router.CreatePasswordRouter;
import com.brilatix.modules.signup.password.router.CreatePasswordRouter_Factory;
import com.brilatix.modules.signup.password.view.CreatePasswordFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCreatePasswordComponent implements CreatePasswordComponent {
  private final DaggerCreatePasswordComponent createPasswordComponent = this;

  private Provider<CreatePasswordFragment> fragmentProvider;

  private Provider<CreatePasswordRouter> createPasswordRouterProvider;

  /**
   * Exposes the cached router under the contract interface that CreatePasswordPresenter takes; it
   * stays null until initialize runs.
   */
  private Provider<CreatePasswordContract.Router> bindRouterProvider;

  private final AppComponent appComponent;

  /**
   * appComponent is stored before initialize, and both are done before any inject call, because
   * presenter creation needs both fields set.
   */
  private DaggerCreatePasswordComponent(AppComponent appComponentParam,
      CreatePasswordFragment fragmentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragmentParam);
  }

  public static CreatePasswordComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Passes seven arguments in the constructor's order, with context first and the shared router
   * second. The other five come from the app component, and a null from any of them throws
   * NullPointerException. Each call builds a fresh presenter.
   */
  private CreatePasswordPresenter createPasswordPresenter() {
    return new CreatePasswordPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.authRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultModuleCustomizationsProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final CreatePasswordFragment fragmentParam) {
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.createPasswordRouterProvider = CreatePasswordRouter_Factory.create(fragmentProvider);
    // The raw cast lets the Provider<CreatePasswordRouter> be stored as a
    // Provider<CreatePasswordContract.Router>, which the SuppressWarnings covers. DoubleCheck
    // builds the router on the first get() and returns it on every later call.
    this.bindRouterProvider = DoubleCheck.provider((Provider) createPasswordRouterProvider);
  }

  @Override
  public void inject(CreatePasswordFragment fragment) {
    injectCreatePasswordFragment(fragment);
  }

  /**
   * The presenter is set first, then the listeners, colors, preferences and fonts. The injected
   * fragment is not used for the router, which keeps wrapping the fragment given to create even
   * when a different fragment is injected.
   */
  private CreatePasswordFragment injectCreatePasswordFragment(CreatePasswordFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, createPasswordPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements CreatePasswordComponent.Factory {
    @Override
    public CreatePasswordComponent create(AppComponent appComponent,
        CreatePasswordFragment fragment) {
      // Checking both arguments here makes a null fail at creation instead of during a later
      // injection.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerCreatePasswordComponent(appComponent, fragment);
    }
  }
}
