/*
 * Connects a CommunityForumFragment to its dependencies. factory() returns a Factory whose create
 * rejects null arguments and builds this component. The constructor stores the AppComponent and
 * runs initialize to set up a cached router provider tied to the given fragment. inject then gives
 * the fragment a newly built CommunityForumPresenter, plus listeners, preferences and style
 * providers from the AppComponent, each set through BaseFragment_MembersInjector.
 */
package com.brilatix.modules.communityforum.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.communityforum.contract.CommunityForumContract;
import com.brilatix.modules.communityforum.presenter.CommunityForumPresenter;
import com.brilatix.modules.communityforum.router.CommunityForumRouter;
import com.brilatix.modules.communityforum.router.CommunityForumRouter_Factory;
import com.brilatix.modules.communityforum.view.CommunityForumFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCommunityForumViewComponent implements CommunityForumViewComponent {
  private final DaggerCommunityForumViewComponent communityForumViewComponent = this;

  private Provider<CommunityForumFragment> fragmentProvider;

  private Provider<CommunityForumRouter> communityForumRouterProvider;

  // Wraps the router factory in DoubleCheck, so only the first get() constructs a
  // CommunityForumRouter and every later call returns that same instance.
  private Provider<CommunityForumContract.Router> bindRouterProvider;

  // Each value read from here passes checkNotNullFromComponent, which throws NullPointerException
  // when the AppComponent returns null.
  private final AppComponent appComponent;

  private DaggerCommunityForumViewComponent(AppComponent appComponentParam,
      CommunityForumFragment fragmentParam) {
    this.appComponent = appComponentParam;

    initialize(appComponentParam, fragmentParam);

  }

  public static CommunityForumViewComponent.Factory factory() {
    return new Factory();
  }

  // Builds a new presenter on every call from six dependencies: the shared router and five
  // AppComponent values. sharedPreferences is read from the AppComponent both here and again in
  // the injection method; whether both reads yield one object depends on the AppComponent.
  private CommunityForumPresenter communityForumPresenter() {
    return new CommunityForumPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.communityForumRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()));
  }

  // Must complete before inject, since communityForumPresenter reads bindRouterProvider. The
  // router always wraps the fragment passed in here, even if a different fragment is later
  // injected.
  private void initialize(final AppComponent appComponentParam,
      final CommunityForumFragment fragmentParam) {
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.communityForumRouterProvider = CommunityForumRouter_Factory.create(fragmentProvider);
    // The raw cast lets a Provider<CommunityForumRouter> stand in for a
    // Provider<CommunityForumContract.Router>, hence the suppressed unchecked and rawtypes
    // warnings.
    this.bindRouterProvider = DoubleCheck.provider((Provider) communityForumRouterProvider);
  }

  @Override
  public void inject(CommunityForumFragment fragment) {
    injectCommunityForumFragment(fragment);
  }

  private CommunityForumFragment injectCommunityForumFragment(CommunityForumFragment instance) {
    // The presenter is created on each injection, so injecting twice builds two presenters that
    // share one router.
    BaseFragment_MembersInjector.injectPresenter(instance, communityForumPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements CommunityForumViewComponent.Factory {
    @Override
    public CommunityForumViewComponent create(AppComponent appComponent,
        CommunityForumFragment fragment) {
      // A null argument fails here with NullPointerException, before the component or any of its
      // providers is built.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerCommunityForumViewComponent(appComponent, fragment);
    }
  }
}
