/*
 * Wires a ViewAllModuleFragment from an AppComponent. The nested Factory checks both arguments and
 * builds the component, and inject then fills the fragment's fields. The presenter and router are
 * built afresh on each inject, with the router bound to the fragment given to create. Every other
 * dependency is read from the AppComponent and checked for null, and nothing is cached between
 * calls.
 */
package com.brilatix.modules.viewall.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.viewall.presenter.ViewAllModulesPresenter;
import com.brilatix.modules.viewall.router.ViewAllModulesRouter;
import com.brilatix.modules.viewall.view.ViewAllModuleFragment;
import com.brilatix.modules.viewall.view.ViewAllModuleFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerViewAllModuleComponent implements ViewAllModuleComponent {
  private final DaggerViewAllModuleComponent viewAllModuleComponent = this;

  private final AppComponent appComponent;

  private final ViewAllModuleFragment fragment;

  private DaggerViewAllModuleComponent(AppComponent appComponentParam,
      ViewAllModuleFragment fragmentParam) {
    appComponent = appComponentParam;
    fragment = fragmentParam;
  }

  /**
   * Callers must go through this factory, since the constructor is private.
   */
  public static ViewAllModuleComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Always wraps the fragment given to create, even when inject is called with another fragment.
   */
  private ViewAllModulesRouter viewAllModulesRouter() {
    return new ViewAllModulesRouter(fragment);
  }

  private ViewAllModulesPresenter viewAllModulesPresenter() {
    // Makes a new presenter with a new router on each call. Each AppComponent value goes through
    // checkNotNullFromComponent, which throws NullPointerException if the AppComponent returned
    // null.
    return new ViewAllModulesPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), viewAllModulesRouter(), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.traitsRepository()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()));
  }

  @Override
  public void inject(ViewAllModuleFragment fragment) {
    injectViewAllModuleFragment(fragment);
  }

  private ViewAllModuleFragment injectViewAllModuleFragment(ViewAllModuleFragment instance) {
    // Fields are set one by one in this order. If a later AppComponent getter yields null, the
    // fragment is left with the earlier fields, including the presenter, already set.
    BaseFragment_MembersInjector.injectPresenter(instance, viewAllModulesPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    // Set through ViewAllModuleFragment_MembersInjector rather than BaseFragment_MembersInjector,
    // unlike the fields above.
    ViewAllModuleFragment_MembersInjector.injectGecinaIconsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.gecinaIconsProvider()));
    return instance;
  }

  private static final class Factory implements ViewAllModuleComponent.Factory {
    @Override
    public ViewAllModuleComponent create(AppComponent appComponentParam,
        ViewAllModuleFragment fragmentParam) {
      // Both checks run before construction, so a null argument fails here rather than at the
      // first inject call.
      Preconditions.checkNotNull(appComponentParam);
      Preconditions.checkNotNull(fragmentParam);
      return new DaggerViewAllModuleComponent(appComponentParam, fragmentParam);
    }
  }
}
