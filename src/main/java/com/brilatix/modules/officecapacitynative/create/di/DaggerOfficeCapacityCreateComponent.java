/*
 * Wires up an OfficeCapacityCreateFragment. The nested Factory null-checks an AppComponent and the
 * fragment and stores both, and inject then fills the fragment's base-class members. The presenter
 * is built on demand from four AppComponent dependencies and a router bound to the stored
 * fragment, so every inject call yields a new presenter and a new router. The other members come
 * straight from AppComponent, and each is null-checked as it is read. Callers must go through
 * factory, because the constructor is private.
 */
package com.brilatix.modules.officecapacitynative.create.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.officecapacitynative.create.presenter.OfficeCapacityCreatePresenter;
import com.brilatix.modules.officecapacitynative.create.router.OfficeCapacityCreateRouter;
import com.brilatix.modules.officecapacitynative.create.view.OfficeCapacityCreateFragment;

import dagger.internal.Preconditions;

public final class DaggerOfficeCapacityCreateComponent implements OfficeCapacityCreateComponent {
  private final AppComponent appComponent;

  /**
   * This is the fragment given at creation. Routers are bound to it, not to the fragment passed to
   * inject.
   */
  private final OfficeCapacityCreateFragment fragment;

  private final DaggerOfficeCapacityCreateComponent officeCapacityCreateComponent = this;

  private DaggerOfficeCapacityCreateComponent(AppComponent appComponentParam,
      OfficeCapacityCreateFragment fragmentParam) {
    this.appComponent = appComponentParam;
    this.fragment = fragmentParam;
  }

  public static OfficeCapacityCreateComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Creates a new router on every call; nothing is cached.
   */
  private OfficeCapacityCreateRouter officeCapacityCreateRouter() {
    return new OfficeCapacityCreateRouter(fragment);
  }

  private OfficeCapacityCreatePresenter officeCapacityCreatePresenter() {
    // Each AppComponent dependency goes through checkNotNullFromComponent, which throws
    // NullPointerException if the component method returned null. The router is created last.
    return new OfficeCapacityCreatePresenter(
        Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.officeCapacityRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), officeCapacityCreateRouter());
  }

  @Override
  public void inject(OfficeCapacityCreateFragment fragment) {
    injectOfficeCapacityCreateFragment(fragment);
  }

  private OfficeCapacityCreateFragment injectOfficeCapacityCreateFragment(
      OfficeCapacityCreateFragment instance) {
    // The presenter is injected first. The remaining calls copy listeners, color and font
    // providers and shared preferences from AppComponent.
    BaseFragment_MembersInjector.injectPresenter(instance, officeCapacityCreatePresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements OfficeCapacityCreateComponent.Factory {
    @Override
    public OfficeCapacityCreateComponent create(AppComponent appComponent,
        OfficeCapacityCreateFragment fragment) {
      // Both arguments are rejected here if null, so later methods can read the fields without
      // checks.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerOfficeCapacityCreateComponent(appComponent, fragment);
    }
  }
}
