/*
 * Wires an SsoWebViewFragment from dependencies exposed by an AppComponent. A caller gets the
 * Factory through factory(), passes the app component and fragment to create, and then calls
 * inject on the fragment. Injection builds a new SsoWebViewPresenter from the app component's
 * context and shared preferences. It hands that presenter, together with the app-level listeners
 * and providers, to the BaseFragment member setters.
 */
package com.brilatix.modules.webview.sso.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.webview.sso.presenter.SsoWebViewPresenter;
import com.brilatix.modules.webview.sso.view.SsoWebViewFragment;

import dagger.internal.Preconditions;

public final class DaggerSsoWebViewComponent implements SsoWebViewComponent {
  private final AppComponent appComponent;

  private final DaggerSsoWebViewComponent ssoWebViewComponent = this;

  private DaggerSsoWebViewComponent(AppComponent appComponent, SsoWebViewFragment fragment) {
    this.appComponent = appComponent;
  }

  public static SsoWebViewComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(SsoWebViewFragment fragment) {
    injectSsoWebViewFragment(fragment);
  }

  /**
   * Each call builds a new presenter, so each injected fragment gets its own instance;
   * checkNotNullFromComponent throws if the app component returns null for the context or the
   * preferences.
   */
  private SsoWebViewPresenter ssoWebViewPresenter() {
    return new SsoWebViewPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
  }

  /**
   * Every value passes through checkNotNullFromComponent, so a null from any app-level accessor
   * fails injection with an exception; the presenter is set first, and the same fragment instance
   * is returned.
   */
  private SsoWebViewFragment injectSsoWebViewFragment(SsoWebViewFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, ssoWebViewPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements SsoWebViewComponent.Factory {
    @Override
    public SsoWebViewComponent create(AppComponent appComponent, SsoWebViewFragment fragment) {
      // Both arguments are required, so a null fails here, before the component exists, rather
      // than later during injection.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerSsoWebViewComponent(appComponent, fragment);
    }
  }
}
