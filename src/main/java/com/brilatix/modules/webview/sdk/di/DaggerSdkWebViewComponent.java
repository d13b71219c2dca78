/*
 * Wires a SdkWebViewFragment with dependencies drawn from a parent AppComponent. The static
 * factory() returns a Factory whose create() rejects null arguments and builds a component that
 * holds the AppComponent. inject() then fills the fragment's base-class members. Each inject()
 * builds a fresh SdkWebViewPresenter from the app's context, shared preferences and mini-app web
 * SDK.
 */
package com.brilatix.modules.webview.sdk.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.webview.sdk.presenter.SdkWebViewPresenter;
import com.brilatix.modules.webview.sdk.view.SdkWebViewFragment;

import dagger.internal.Preconditions;

public final class DaggerSdkWebViewComponent implements SdkWebViewComponent {
  private final AppComponent appComponent;

  private final DaggerSdkWebViewComponent sdkWebViewComponent = this;

  private DaggerSdkWebViewComponent(AppComponent appComponentParam,
      SdkWebViewFragment fragmentParam) {
    this.appComponent = appComponentParam;
  }

  public static SdkWebViewComponent.Factory factory() {
    return new Factory();
  }

  /**
   * A new presenter is built on each call. Each AppComponent value goes through
   * checkNotNullFromComponent, which throws NullPointerException if that provision returns null.
   */
  private SdkWebViewPresenter sdkWebViewPresenter() {
    return new SdkWebViewPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.miniAppWebSdk()));
  }

  @Override
  public void inject(SdkWebViewFragment fragment) {
    injectSdkWebViewFragment(fragment);
  }

  /**
   * The presenter is injected first, then the listeners, color providers, shared preferences and
   * fonts. Each of these is read from AppComponent at injection time, and the method returns the
   * same instance it was given.
   */
  private SdkWebViewFragment injectSdkWebViewFragment(SdkWebViewFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, sdkWebViewPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements SdkWebViewComponent.Factory {
    @Override
    public SdkWebViewComponent create(AppComponent appComponent,
        SdkWebViewFragment fragment) {
      // Both arguments must be non-null, because checkNotNull throws NullPointerException before
      // any component is built.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerSdkWebViewComponent(appComponent, fragment);
    }
  }
}
