/*
 * Builds the object graph for one filters fragment. The nested factory checks its two arguments
 * and constructs the component, whose constructor wires a router provider around that fragment.
 * inject then fills the fragment's base-class fields: a new presenter built from the cached router
 * plus repositories and strings from the app component, followed by listeners and helpers read
 * straight from the app component. The router is therefore shared by every presenter this
 * component creates, while each injection gets its own presenter.
 */
package com.brilatix.modules.filters.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.filters.contract.FiltersContract;
import com.brilatix.modules.filters.presenter.FiltersPresenter;
import com.brilatix.modules.filters.router.FiltersRouter;
import com.brilatix.modules.filters.router.FiltersRouter_Factory;
import com.brilatix.modules.filters.view.FiltersFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFiltersComponent implements FiltersComponent {
  private final DaggerFiltersComponent filtersComponent = this;

  private final AppComponent appComponent;

  private Provider<FiltersFragment> fragmentProvider;

  private Provider<FiltersRouter> filtersRouterProvider;

  private Provider<FiltersContract.Router> bindRouterProvider;

  private DaggerFiltersComponent(AppComponent appComponentParam, FiltersFragment fragmentParam) {

    this.appComponent = appComponentParam;
    // The providers are set only in initialize, and it runs from the constructor, so they are
    // ready before any inject call.
    initialize(appComponentParam, fragmentParam);

  }

  public static FiltersComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Builds a new presenter on each call, and only the router comes from the cached provider. A
   * null from any app-component getter fails at once with a NullPointerException through
   * checkNotNullFromComponent.
   */
  private FiltersPresenter filtersPresenter() {
    return new FiltersPresenter(
        bindRouterProvider.get(), 
        Preconditions.checkNotNullFromComponent(appComponent.homeScreenContentRepository()),
        Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()),
        Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider())
        );
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final FiltersFragment fragmentParam) {
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.filtersRouterProvider = FiltersRouter_Factory.create(this.fragmentProvider);
    // DoubleCheck keeps the first router built from the fragment, so repeated injections reuse one
    // FiltersRouter; the raw Provider cast lets it serve as the FiltersContract.Router provider.
    this.bindRouterProvider = DoubleCheck.provider((Provider) this.filtersRouterProvider);
  }

  @Override
  public void inject(FiltersFragment fragment) {
    injectFiltersFragment(fragment);
  }

  private FiltersFragment injectFiltersFragment(FiltersFragment instance) {
    // The presenter is injected first. Each following call reads one dependency from the app
    // component and rejects null before assigning it.
    BaseFragment_MembersInjector.injectPresenter(instance, filtersPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements FiltersComponent.Factory {
    @Override
    public FiltersComponent create(AppComponent component, FiltersFragment fragment) {
      Preconditions.checkNotNull(component);
      Preconditions.checkNotNull(fragment);
      return new DaggerFiltersComponent(component, fragment);
    }
  }
}
