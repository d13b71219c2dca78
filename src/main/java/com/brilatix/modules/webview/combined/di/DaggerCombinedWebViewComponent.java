/*
 * Builds the dependencies of a CombinedWebViewFragment from an AppComponent. factory() returns a
 * Factory whose create checks both arguments and keeps the AppComponent. inject then assembles a
 * fresh CombinedWebViewPresenter and writes it, together with the listeners and providers the base
 * fragment needs, into the fragment through BaseFragment_MembersInjector. The AppComponent is the
 * only state kept, and every dependency is fetched from it at injection time, not at construction.
 */
package com.brilatix.modules.webview.combined.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.webview.combined.presenter.CombinedWebViewPresenter;
import com.brilatix.modules.webview.combined.view.CombinedWebViewFragment;

import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerCombinedWebViewComponent implements CombinedWebViewComponent {
  private final DaggerCombinedWebViewComponent combinedWebViewComponent = this;

  // The parent component is queried again on each inject call, so nothing obtained from it is
  // cached here.
  private final AppComponent appComponent;

  private DaggerCombinedWebViewComponent(AppComponent appComponentParam,
      CombinedWebViewFragment fragmentParam) {
    this.appComponent = appComponentParam;
  }

  public static CombinedWebViewComponent.Factory factory() {
    return new Factory();
  }

  // Builds a new presenter on every call. Each getter result passes through
  // checkNotNullFromComponent, which throws NullPointerException if the parent returns null.
  // Arguments must follow the presenter constructor's order: context, shared preferences,
  // buildings repository, token provider, web SDK.
  private CombinedWebViewPresenter combinedWebViewPresenter() {
    return new CombinedWebViewPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.miniAppWebSdk()));
  }

  @Override
  public void inject(CombinedWebViewFragment fragment) {
    injectCombinedWebViewFragment(fragment);
  }

  // Sets the presenter first, then the inherited listener and provider fields. A null from any
  // getter throws midway, leaving the fields set before it already assigned. Returns the same
  // instance it was given.
  private CombinedWebViewFragment injectCombinedWebViewFragment(CombinedWebViewFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, combinedWebViewPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements CombinedWebViewComponent.Factory {
    @Override
    public CombinedWebViewComponent create(AppComponent appComponent,
        CombinedWebViewFragment fragment) {
      // Null arguments are rejected with NullPointerException before construction, so a component
      // is never built around a null parent.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerCombinedWebViewComponent(appComponent, fragment);
    }
  }
}
