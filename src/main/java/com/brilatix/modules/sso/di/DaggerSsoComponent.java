/*
 * Supplies an SsoSignInFragment with its presenter and the shared base-class services. The Factory
 * rejects null arguments and stores the AppComponent and the fragment as plain fields, with no
 * provider setup. On each inject(), it builds a new SsoRouter bound to the stored fragment, then a
 * new SsoPresenter that combines that router with seven AppComponent services. Finally it places
 * the presenter and seven more services into the fragment.
 */
package com.brilatix.modules.sso.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.sso.presenter.SsoPresenter;
import com.brilatix.modules.sso.router.SsoRouter;
import com.brilatix.modules.sso.view.SsoSignInFragment;

import dagger.internal.Preconditions;

public final class DaggerSsoComponent implements SsoComponent {
  private final DaggerSsoComponent ssoComponent = this;

  private final AppComponent appComponent;

  /**
   * This is the fragment given at creation time. Routers target this one, not the fragment passed
   * to inject, even if the two differ.
   */
  private final SsoSignInFragment fragment;

  private DaggerSsoComponent(AppComponent appComponentParam, SsoSignInFragment fragmentParam) {
    this.appComponent = appComponentParam;
    this.fragment = fragmentParam;

  }

  public static SsoComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Not cached: each presenter gets its own router.
   */
  private SsoRouter ssoRouter() {
    return new SsoRouter(fragment);
  }

  /**
   * Argument order follows the SsoPresenter constructor, with the router fourth among the
   * AppComponent services. Every service is checked for null before the presenter is constructed.
   */
  private SsoPresenter ssoPresenter() {
    return new SsoPresenter(Preconditions.checkNotNullFromComponent(appComponent.ssoRepository()), Preconditions.checkNotNullFromComponent(appComponent.authRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), ssoRouter(), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
  }

  @Override
  public void inject(SsoSignInFragment fragment) {
    injectSsoSignInFragment(fragment);
  }

  private SsoSignInFragment injectSsoSignInFragment(SsoSignInFragment instance) {
    // The presenter is built during this call, so each injection gives the fragment a new
    // presenter and a new router.
    BaseFragment_MembersInjector.injectPresenter(instance, ssoPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    // sharedPreferences is fetched from AppComponent twice per injection, once for the presenter
    // and once here. Whether both calls return the same object depends on AppComponent.
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements SsoComponent.Factory {
    @Override
    public SsoComponent create(AppComponent appComponent, SsoSignInFragment fragment) {
      // Both arguments are required; a null throws here before any component exists.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerSsoComponent(appComponent, fragment);
    }
  }
}
