/*
 * Wires a ProfileFragment with a ProfilePresenter and the base-fragment services, taking nearly
 * all of them from an AppComponent. The router is the exception: the constructor wraps the
 * fragment given to create in a provider, feeds that to ProfileRouter_Factory and wraps the result
 * in DoubleCheck, so one router is shared by every presenter this component makes. Callers go
 * through factory().create, which null-checks both arguments, and then call inject.
 */
package com.brilatix.modules.profile.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.profile.contract.ProfileContract;
import com.brilatix.modules.profile.presenter.ProfilePresenter;
import com.brilatix.modules.profile.router.ProfileRouter;
import com.brilatix.modules.profile.router.ProfileRouter_Factory;
import com.brilatix.modules.profile.view.ProfileFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerProfileComponent implements ProfileComponent {
  private final AppComponent appComponent;

  private final DaggerProfileComponent profileComponent = this;

  // Holds the fragment given to create, not the one later passed to inject; the router is always
  // bound to this one.
  private Provider<ProfileFragment> fragmentProvider;

  private Provider<ProfileRouter> profileRouterProvider;

  // Scoped provider: the first get() builds the router and every later call returns that same
  // instance.
  private Provider<ProfileContract.Router> bindRouterProvider;

  private DaggerProfileComponent(AppComponent appComponentParam,
                                 ProfileFragment profileFragmentParam) {
    this.appComponent = appComponentParam;

    // initialize has to run here, before any inject, because profilePresenter reads
    // bindRouterProvider and would hit a null field otherwise.
    initialize(appComponentParam, profileFragmentParam);
  }

  public static ProfileComponent.Factory factory() {
    return new Factory();
  }

  private ProfilePresenter profilePresenter() {
    // The presenter is new on each call, but its router is the shared one from bindRouterProvider;
    // the other nine arguments come from the AppComponent, each null-checked.
    return new ProfilePresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.themeRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.authRepository()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.paymentsRepository()), Preconditions.checkNotNullFromComponent(appComponent.companiesRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.macManager()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final ProfileFragment profileFragmentParam) {
    this.fragmentProvider = InstanceFactory.create(profileFragmentParam);
    this.profileRouterProvider = ProfileRouter_Factory.create(fragmentProvider);
    // The raw Provider cast lets the ProfileRouter provider serve as a
    // Provider<ProfileContract.Router>, and DoubleCheck adds the single-instance caching.
    this.bindRouterProvider = DoubleCheck.provider((Provider) profileRouterProvider);

  }

  @Override
  public void inject(ProfileFragment fragment) {
    injectProfileFragment(fragment);
  }

  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    // Same order as the other components: presenter first, then the listeners, colour providers,
    // shared preferences and fonts; a null from any accessor throws after the earlier fields are
    // already set.
    BaseFragment_MembersInjector.injectPresenter(instance, profilePresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements ProfileComponent.Factory {
    @Override
    public ProfileComponent create(AppComponent appComponent, ProfileFragment profileFragment) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(profileFragment);
      return new DaggerProfileComponent(appComponent, profileFragment);
    }
  }
}
