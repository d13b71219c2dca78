/*
 * Injects a SimpleWebViewFragment using dependencies drawn from a parent AppComponent. factory()
 * hands out a Factory whose create() rejects null arguments and keeps the AppComponent. inject()
 * then sets the fragment's base-class members, building one new SimpleWebViewPresenter per call
 * from the app's context, public buildings repository, token provider and shared preferences.
 * Every value read from AppComponent is null-checked at use, so a missing provision surfaces
 * during inject() rather than at create().
 */
package com.brilatix.modules.webview.simple.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.webview.simple.presenter.SimpleWebViewPresenter;
import com.brilatix.modules.webview.simple.view.SimpleWebViewFragment;

import dagger.internal.Preconditions;

public final class DaggerSimpleWebViewComponent implements SimpleWebViewComponent {
  private final AppComponent appComponent;

  private final DaggerSimpleWebViewComponent simpleWebViewComponent = this;

  private DaggerSimpleWebViewComponent(AppComponent appComponentParam,
      SimpleWebViewFragment fragmentParam) {
    this.appComponent = appComponentParam;
  }

  public static SimpleWebViewComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Arguments are read in constructor order: context, buildings repository, token provider, shared
   * preferences. A null from any of them throws NullPointerException before the presenter exists.
   */
  private SimpleWebViewPresenter simpleWebViewPresenter() {
    return new SimpleWebViewPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
  }

  @Override
  public void inject(SimpleWebViewFragment fragment) {
    injectSimpleWebViewFragment(fragment);
  }

  /**
   * The presenter is set first, then the remaining members in a fixed order. If a later
   * AppComponent lookup returns null, the NullPointerException leaves the fragment holding only
   * the members set before it.
   */
  private SimpleWebViewFragment injectSimpleWebViewFragment(SimpleWebViewFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, simpleWebViewPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements SimpleWebViewComponent.Factory {
    @Override
    public SimpleWebViewComponent create(AppComponent appComponent,
        SimpleWebViewFragment fragment) {
      // Null arguments fail here with NullPointerException.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerSimpleWebViewComponent(appComponent, fragment);
    }
  }
}
