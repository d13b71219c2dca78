/*
 * A component whose nested Factory null-checks and stores an AppComponent and an
 * OfficeCapacityFragment; inject then sets the fragment's base-class members. The presenter is
 * assembled on each inject call from four AppComponent dependencies and a new router bound to the
 * stored fragment. The rest come directly from AppComponent, with a null check on each read.
 * factory is the only way in, because the constructor is private.
 */
package com.brilatix.modules.officecapacitynative.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.officecapacitynative.presenter.OfficeCapacityPresenter;
import com.brilatix.modules.officecapacitynative.router.OfficeCapacityRouter;
import com.brilatix.modules.officecapacitynative.view.OfficeCapacityFragment;

import dagger.internal.Preconditions;

public final class DaggerOfficeCapacityComponent implements OfficeCapacityComponent {
  private final AppComponent appComponent;

  /**
   * Captured at creation. The router always wraps this fragment rather than the argument passed to
   * inject.
   */
  private final OfficeCapacityFragment fragment;

  private final DaggerOfficeCapacityComponent officeCapacityComponent = this;

  private DaggerOfficeCapacityComponent(AppComponent appComponentParam,
      OfficeCapacityFragment fragmentParam) {
    this.appComponent = appComponentParam;
    this.fragment = fragmentParam;
  }

  public static OfficeCapacityComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Nothing is cached, so two presenters never share a router.
   */
  private OfficeCapacityRouter officeCapacityRouter() {
    return new OfficeCapacityRouter(fragment);
  }

  private OfficeCapacityPresenter officeCapacityPresenter() {
    // checkNotNullFromComponent throws NullPointerException if AppComponent returns null for any
    // of the four dependencies. The presenter is built only when all four are present.
    return new OfficeCapacityPresenter(Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.officeCapacityRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), officeCapacityRouter());
  }

  @Override
  public void inject(OfficeCapacityFragment fragment) {
    // The helper's return value is discarded because the fragment is changed in place.
    injectOfficeCapacityFragment(fragment);
  }

  private OfficeCapacityFragment injectOfficeCapacityFragment(OfficeCapacityFragment instance) {
    // The presenter comes first, then listeners, color and font providers and shared preferences,
    // each read from AppComponent at injection time.
    BaseFragment_MembersInjector.injectPresenter(instance, officeCapacityPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements OfficeCapacityComponent.Factory {
    @Override
    public OfficeCapacityComponent create(AppComponent appComponent,
        OfficeCapacityFragment fragment) {
      // Null arguments fail fast here, so the component never holds a null field.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerOfficeCapacityComponent(appComponent, fragment);
    }
  }
}
