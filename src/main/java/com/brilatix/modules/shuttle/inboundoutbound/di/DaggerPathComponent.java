/*
 * Wires one BasePathFragment for the inbound/outbound path screen. Factory.create checks both
 * arguments for null and builds the component, whose constructor runs initialize to turn the
 * fragment into a PathRouter provider wrapped in DoubleCheck. inject then fills the fragment's
 * base members. It first sets a freshly built PathPresenter, which takes the shared router plus
 * the shuttle repository and localized strings from AppComponent, then sets listeners and color,
 * font and preference objects, also read from AppComponent. Each component instance stays tied to
 * the single fragment it was created with.
 */
package com.brilatix.modules.shuttle.inboundoutbound.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.shuttle.inboundoutbound.contract.PathContract;
import com.brilatix.modules.shuttle.inboundoutbound.presenter.PathPresenter;
import com.brilatix.modules.shuttle.inboundoutbound.router.PathRouter;
import com.brilatix.modules.shuttle.inboundoutbound.router.PathRouter_Factory;
import com.brilatix.modules.shuttle.inboundoutbound.view.BasePathFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPathComponent implements PathComponent {
  private final AppComponent appComponent;

  private final DaggerPathComponent pathComponent = this;

  private Provider<BasePathFragment> fragmentProvider;

  private Provider<PathRouter> pathRouterProvider;

  private Provider<PathContract.Router> bindRouterProvider;

  private DaggerPathComponent(AppComponent appComponentParam,
      BasePathFragment fragmentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragmentParam);
  }

  public static PathComponent.Factory factory() {
    return new Factory();
  }

  private PathPresenter pathPresenter() {
    // A new presenter is built on each call, but the router comes from the DoubleCheck provider,
    // so repeated injections through this component share one PathRouter.
    // checkNotNullFromComponent throws if AppComponent returns null for the repository or the
    // strings provider.
    return new PathPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.shuttleRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final BasePathFragment fragmentParam) {
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.pathRouterProvider = PathRouter_Factory.create(fragmentProvider);
    // DoubleCheck keeps the first PathRouter it obtains and returns it on every later get(). The
    // raw Provider cast lets that provider be stored under the PathContract.Router type that the
    // presenter asks for.
    this.bindRouterProvider = DoubleCheck.provider((Provider) pathRouterProvider);
  }

  @Override
  public void inject(BasePathFragment fragment) {
    injectBasePathFragment(fragment);
  }

  private BasePathFragment injectBasePathFragment(BasePathFragment instance) {
    // The presenter is set before the members taken from AppComponent. Each following call throws
    // a NullPointerException if its AppComponent accessor returns null, which leaves the members
    // set before it already in place.
    BaseFragment_MembersInjector.injectPresenter(instance, pathPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements PathComponent.Factory {
    @Override
    public PathComponent create(AppComponent appComponent,
        BasePathFragment fragment) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerPathComponent(appComponent, fragment);
    }
  }
}
